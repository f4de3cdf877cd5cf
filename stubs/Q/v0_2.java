// Stand-in for the obfuscated androidx.compose.material3.TextKt: b hands all arguments, bits included, to the real Text's JVM form.
package Q;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class v0_2 {
    private v0_2() {
    }

    /** Text(String, ...) as compiled: Text--4IGK_g (a name Java source cannot spell, so found by reflection). */
    private static final Method TEXT;

    static {
        try {
            TEXT = TextKt.class.getMethod("Text--4IGK_g", String.class, Modifier.class, long.class, long.class,
                    FontStyle.class, androidx.compose.ui.text.font.FontWeight.class, FontFamily.class, long.class,
                    TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                    kotlin.jvm.functions.Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            // Without this exact compiled signature on the classpath, loading v0_2 fails here and
            // every later use throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     *  lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default) */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, W0.z_2 fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, d1.k textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            S0.Q_2 style, T.o_2 composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invoke(null, text, modifier, color, fontSize, fontStyle, fontWeight == null ? null : fontWeight.real,
                    fontFamily, letterSpacing, textDecoration, textAlign == null ? null : textAlign.real, lineHeight,
                    overflow, softWrap, maxLines, minLines, onTextLayout, style == null ? null : style.getReal(),
                    composer.real, changed, changed1, defaults);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            // A checked exception thrown by Text arrives wrapped in IllegalStateException, unlike
            // a direct call, which passes it on unwrapped.
            throw new IllegalStateException(cause);
        }
    }
}
