// Stand-in for the obfuscated androidx.compose.ui.ComposedModifierKt: hands on to the real one.
package h0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier) */
    public static p_2 d(T.o_2 composer, Modifier modifier) {
        return RealModifier.of(ComposedModifierKt.materializeModifier(composer.real, modifier));
    }
}
