// Stand-in for the obfuscated androidx.compose.ui.node.ComposeUiNode: e0 is its real Companion.
package H0;

public final class j_2 {
    private j_2() {
    }

    /** ComposeUiNode.Companion */
    public static final Object e0 = androidx.compose.ui.node.ComposeUiNode.Companion;
}
