// Stand-in for androidx.compose.material3.SurfaceKt's Surface(modifier, shape, color, ...), compiled as Surface-T9BRK9s (a name Java source cannot spell).
package Q;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Surfaces {
    private Surfaces() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default) */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, kotlin.jvm.functions.Function2 content, T.o_2 composer, int changed, int defaults) {
        try {
            Method surface = SurfaceKt.class.getMethod("Surface-T9BRK9s", Modifier.class, Shape.class, long.class, long.class,
                    float.class, float.class, BorderStroke.class, kotlin.jvm.functions.Function2.class, Composer.class, int.class, int.class);
            surface.invoke(null, modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                    composer.real, changed, defaults);
        } catch (IllegalAccessException | NoSuchMethodException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            // A checked exception thrown by the real Surface is wrapped in IllegalStateException
            // here, whereas a direct call would throw it unchanged.
            throw new IllegalStateException(cause);
        }
    }
}
