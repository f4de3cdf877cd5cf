// Stand-in for the obfuscated androidx.compose.material3.ButtonKt: b hands all arguments, bits included, to the real Button.
package Q;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Z_2 {
    private Z_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors (the real ones or their r_2), elevation, border, contentPadding, interactionSource, content,
     *  composer, changed, default) */
    @SuppressWarnings("unchecked")
    public static void b(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            Object colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content, T.o_2 composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors instanceof r_2 ? ((r_2) colors).real : (ButtonColors) colors, elevation, border, contentPadding, interactionSource,
                content, composer.real, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors (the real ones or their r_2), elevation, border, contentPadding,
     *  interactionSource, content, composer, changed, default) */
    @SuppressWarnings("unchecked")
    public static void f(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            Object colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Object content, T.o_2 composer,
            int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors instanceof r_2 ? ((r_2) colors).real : (ButtonColors) colors,
                elevation, border, contentPadding, interactionSource, (kotlin.jvm.functions.Function3) content, composer.real, changed, defaults);
    }

    /** Card(modifier, shape, colors, elevation, border, content, composer, changed, default) */
    @SuppressWarnings("unchecked")
    public static void c(Modifier modifier, Shape shape, androidx.compose.material3.CardColors colors,
            androidx.compose.material3.CardElevation elevation, BorderStroke border, Object content,
            T.o_2 composer, int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, border, (kotlin.jvm.functions.Function3) content,
                composer.real, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor) as compiled: cardColors-ro_MJ88 (found by reflection; Java cannot spell it). */
    public static androidx.compose.material3.CardColors h(long containerColor, T.o_2 composer) {
        try {
            java.lang.reflect.Method colors = androidx.compose.material3.CardDefaults.class.getMethod("cardColors-ro_MJ88", long.class,
                    long.class, long.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class);
            return (androidx.compose.material3.CardColors) colors.invoke(androidx.compose.material3.CardDefaults.INSTANCE, containerColor,
                    0L, 0L, 0L, composer.real, 0, 14);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CardElevation(defaultElevation.dp, ...): a set bit k (1..5) in defaults leaves that elevation at its filled-card token
     *  (pressed 0, focused 0, hovered 1, dragged 6, disabled 0 dp). Built through the constructor Java cannot reach. */
    public static androidx.compose.material3.CardElevation i(float defaultElevation, int defaults) {
        float[] tokens = {defaultElevation, 0f, 0f, 1f, 6f, 0f};
        Object[] args = new Object[7];
        for (int k = 0; k < 6; k++) {
            args[k] = k == 0 || (defaults & (1 << k)) != 0 ? tokens[k] : defaultElevation;
        }
        try {
            java.lang.reflect.Constructor<androidx.compose.material3.CardElevation> ctor =
                    androidx.compose.material3.CardElevation.class.getDeclaredConstructor(float.class, float.class, float.class,
                            float.class, float.class, float.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            return ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    /** TextButton(onClick, modifier, enabled, shape, colors (the real ones or their r_2), elevation, border, contentPadding,
     *  interactionSource, content, composer, changed, default): the plain-text button of the same form as b and f */
    @SuppressWarnings("unchecked")
    public static void g(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            Object colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Object content, T.o_2 composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors instanceof r_2 ? ((r_2) colors).real : (ButtonColors) colors,
                elevation, border, contentPadding, interactionSource, (kotlin.jvm.functions.Function3) content, composer.real, changed, defaults);
    }
}
