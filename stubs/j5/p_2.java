// Stand-in for the obfuscated datatransport TransportFactoryImpl: a is getTransport, handed on to the real factory.
package j5;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportFactory;

public final class p_2 implements g5.f_2 {
    public final TransportFactory real;

    public p_2(TransportFactory real) {
        this.real = real;
    }

    /** getTransport(name, encoding, transformer) */
    public g5.g_2 a(String name, g5.c_2 encoding, Transformer<Object, byte[]> transformer) {
        return new g5.g_2(real.getTransport(name, Object.class, encoding.real, transformer));
    }
}
