// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsNode (unreachable here): plain.
package P0;

import java.util.Collections;
import java.util.List;

public class p_2 {
    /** unmergedConfig */
    public m_2 d = new m_2();

    /** getChildren(includeReplacedSemantics, includeFakeNodes, includeDeactivatedNodes) */
    public List i(boolean includeReplaced, boolean includeFake, boolean includeDeactivated) {
        return Collections.emptyList();
    }

    /** findCoordinatorToGetBounds */
    public H0.i0_2 d() {
        return null;
    }
}
