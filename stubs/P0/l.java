// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsActions: the keys read here.
package P0;

public final class l {
    private l() {
    }

    /** ScrollBy */
    public static final w_2 e = new w_2("ScrollBy");
}
