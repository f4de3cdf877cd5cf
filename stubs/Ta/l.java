// Stand-in for the obfuscated okio.BufferedSource (wrapped): j is request(byteCount), c the buffer.
package Ta;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class l implements java.io.Closeable {
    public final okio.BufferedSource real;

    public l(okio.BufferedSource real) {
        this.real = real;
    }

    /** request(byteCount) */
    public boolean j(long byteCount) throws IOException {
        return real.request(byteCount);
    }

    /** getBuffer(): b is its size when asked */
    public Buf c() {
        return new Buf(real.getBuffer());
    }

    @Override
    public void close() throws IOException {
        real.close();
    }

    /** The buffer: b size, f exhausted, read into a ByteBuffer. */
    public static final class Buf {
        public final okio.Buffer real;
        public final long b;

        Buf(okio.Buffer real) {
            this.real = real;
            this.b = real.size();
        }

        public boolean f() {
            return real.exhausted();
        }

        public int read(ByteBuffer sink) throws IOException {
            return real.read(sink);
        }
    }
}
