// Stand-in for the obfuscated androidx.compose.runtime.tooling ComposeStackTraceFrame (internal, unreachable): plain.
package g0;

public class b_2 {
    /** source position */
    public final int a;
    /** source information */
    public final Object c;
    /** group key */
    public final Integer b;

    public b_2(int position, Object sourceInformation, Integer key) {
        this.a = position;
        this.c = sourceInformation;
        this.b = key;
    }
}
