// Stand-in for the obfuscated androidx.compose.foundation BackgroundKt / ImageKt / ClickableKt: hands on to the real ones.
package z;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import java.lang.reflect.Method;

public final class q_2 {
    private q_2() {
    }

    /** Modifier.background(color, shape) as compiled: background-bw27NRU (found by reflection; Java cannot spell it). */
    public static h0.p_2 d(Modifier modifier, long color, Shape shape) {
        // Here the call goes through Method.invoke, unlike a direct call to the library. An
        // exception thrown by background itself therefore arrives wrapped in
        // InvocationTargetException and leaves as IllegalStateException, where a direct call would
        // throw it unwrapped. A missing mangled name fails the same way. The clickable and
        // BorderStroke helpers below behave alike.
        try {
            Method background = BackgroundKt.class.getMethod("background-bw27NRU", Modifier.class, long.class, Shape.class);
            return h0.RealModifier.of((Modifier) background.invoke(null, modifier, color, shape));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default) */
    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, T.o_2 composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer.real,
                changed, defaults);
    }

    /** Modifier.clickable(enabled, onClickLabel, role = null, onClick) with its defaults mask (as compiled: clickable-XHw0xAI$default). */
    public static h0.p_2 i(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        try {
            Method clickable = androidx.compose.foundation.ClickableKt.class.getMethod("clickable-XHw0xAI$default", Modifier.class,
                    boolean.class, String.class, androidx.compose.ui.semantics.Role.class, kotlin.jvm.functions.Function0.class, int.class, Object.class);
            return h0.RealModifier.of((Modifier) clickable.invoke(null, modifier, enabled, onClickLabel, null, onClick, defaults, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick) with its defaults mask (clickable-O2vRcR0$default). */
    public static h0.p_2 h(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        try {
            Method clickable = androidx.compose.foundation.ClickableKt.class.getMethod("clickable-O2vRcR0$default", Modifier.class,
                    androidx.compose.foundation.interaction.MutableInteractionSource.class, androidx.compose.foundation.Indication.class,
                    boolean.class, String.class, androidx.compose.ui.semantics.Role.class, kotlin.jvm.functions.Function0.class, int.class, Object.class);
            return h0.RealModifier.of((Modifier) clickable.invoke(null, modifier, interactionSource, indication, enabled, onClickLabel,
                    null, onClick, defaults, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** BorderStroke(width.dp, color) as compiled: BorderStroke-cXLIe8U (found by reflection; Java cannot spell it). */
    public static y_2 a(long color, float widthDp) {
        try {
            Method border = androidx.compose.foundation.BorderStrokeKt.class.getMethod("BorderStroke-cXLIe8U", float.class, long.class);
            return new y_2((androidx.compose.foundation.BorderStroke) border.invoke(null, widthDp, color));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** rememberScrollState() (initial 0) */
    public static androidx.compose.foundation.ScrollState l(T.o_2 composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    /** Modifier.verticalScroll(state) with the other arguments at their defaults */
    public static h0.p_2 o(Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return h0.RealModifier.of(androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false));
    }

    /** Modifier.background(color) with the rectangle shape */
    public static h0.p_2 e(Modifier modifier, long color) {
        return d(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }
}
