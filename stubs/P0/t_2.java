// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsProperties: the keys read here.
package P0;

public final class t_2 {
    private t_2() {
    }

    /** InvisibleToUser */
    public static final w_2 i = new w_2("InvisibleToUser");
    /** VerticalScrollAxisRange */
    public static final w_2 v = new w_2("VerticalScrollAxisRange");
}
