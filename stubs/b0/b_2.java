// Stand-in for an obfuscated androidx.compose.runtime internal lock released before the counter update (unreachable): plain.
package b0;

public class b_2 {
    /** release */
    public void a() {
    }
}
