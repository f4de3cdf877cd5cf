// Stand-in for the obfuscated androidx.compose.ui.node.ComposeUiNode.Companion: the real constructor and setters.
package H0;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    private i_2() {
    }

    /** Constructor */
    public static final B_2 b = new B_2(ComposeUiNode.Companion.getConstructor());
    /** SetModifier */
    public static final h c = new h(ComposeUiNode.Companion.getSetModifier());
    /** SetResolvedCompositionLocals */
    public static final h d = new h(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy */
    public static final h e = new h(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetCompositeKeyHash */
    public static final h f = new h(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
