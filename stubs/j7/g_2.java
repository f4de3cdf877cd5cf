// Stand-in for firebase-encoders' ValueEncoderContext: add(String) as b, add(boolean) as c.
package j7;

import java.io.IOException;

public interface g_2 {
    g_2 b(String value) throws IOException;

    g_2 c(boolean value) throws IOException;
}
