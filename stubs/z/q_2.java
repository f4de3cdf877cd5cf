// Stand-in for the obfuscated androidx.compose.foundation BackgroundKt / ImageKt: hands on to the real ones.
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
}
