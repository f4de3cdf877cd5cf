// Stand-in for firebase-encoders' ValueEncoder: encode(value, ValueEncoderContext) as a.
package j7;

import java.io.IOException;

public interface f_2 {
    void a(Object value, g_2 context) throws IOException;
}
