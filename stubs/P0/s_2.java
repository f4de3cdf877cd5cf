// Stand-in for the obfuscated androidx.compose.ui.semantics helpers: e tells a node to skip.
package P0;

public final class s_2 {
    private s_2() {
    }

    /** isHidden-style test */
    public static boolean e(p_2 node) {
        return false;
    }
}
