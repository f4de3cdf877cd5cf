// Stand-in for the obfuscated androidx.compose.runtime.tooling composition stack trace (internal, unreachable): plain.
package g0;

import java.util.List;

public class a_2 {
    public final List a;

    public a_2(List frames) {
        this.a = frames;
    }
}
