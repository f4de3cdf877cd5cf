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

    /** AbsoluteAlignment.TopLeft */
    public static final androidx.compose.ui.Alignment a = androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopLeft();

    /** AbsoluteAlignment.TopRight */
    public static final androidx.compose.ui.Alignment b = androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopRight();

    /** modifier.composed(factory): factory gets (modifier, composer, changed) as the decompiled types (h0.p_2, T.o_2) */
    @SuppressWarnings("unchecked")
    public static p_2 b(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        kotlin.jvm.functions.Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier> decompiled =
                (m, composer, changed) -> (Modifier) factory.invoke(RealModifier.of(m), new T.o_2(composer), changed);
        return RealModifier.of(ComposedModifierKt.composed(modifier,
                androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), decompiled));
    }
}
