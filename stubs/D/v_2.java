// Stand-in for the obfuscated androidx.compose.foundation.layout.BoxScopeInstance: hands on to the real one.
package D;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class v_2 {
    /** BoxScopeInstance */
    public static final v_2 b = new v_2();

    private v_2() {
    }

    /** align(modifier, alignment) */
    public h0.p_2 c(Modifier modifier, Alignment alignment) {
        return h0.RealModifier.of(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }
}
