// Stand-in for the obfuscated androidx.compose.material3.ButtonDefaults: a is buttonColors(containerColor), handed on.
package Q;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class s_2 {
    private s_2() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) as compiled: buttonColors-ro_MJ88. */
    private static final Method COLORS;

    static {
        try {
            COLORS = ButtonDefaults.class.getMethod("buttonColors-ro_MJ88", long.class, long.class, long.class, long.class,
                    Composer.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** buttonColors(containerColor = containerColor): the other three colors keep their defaults (mask 14). */
    public static ButtonColors a(long containerColor, T.o_2 composer) {
        try {
            return (ButtonColors) COLORS.invoke(ButtonDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer.real, 0, 14);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
