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
}
