// Stand-in for firebase-encoders' ObjectEncoder: encode(value, ObjectEncoderContext) as a.
package j7;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
