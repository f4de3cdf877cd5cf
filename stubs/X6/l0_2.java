// Stand-in for the obfuscated androidx.compose.ui.unit.TextUnitKt (a TextUnit is a long to Java) and material's MaterialAttributes: hands on to the real ones.
package X6;

import android.content.Context;
import android.util.TypedValue;
import androidx.compose.ui.unit.TextUnitKt;
import com.google.android.material.resources.MaterialAttributes;

public final class l0_2 {
    private l0_2() {
    }

    /** Double.sp */
    public static long x(double value) {
        return TextUnitKt.getSp(value);
    }

    /** Kotlin's !isNullOrBlank, which the code reaches under this name too */
    public static boolean B(CharSequence text) {
        return text != null && !kotlin.text.StringsKt.isBlank(text);
    }

    /** Int.sp */
    public static long y(int value) {
        return TextUnitKt.getSp(value);
    }

    /** MaterialAttributes.resolve: the theme's value of the attribute, or null */
    public static TypedValue H(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    /** MaterialAttributes.resolveTypedValueOrThrow(context, attribute, what asked for it) */
    public static TypedValue J(Context context, String errorMessageComponent, int attributeResId) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent);
    }

    /** The app's selector field (a tappable text on a background, see Pickers.field); the icon slot is left empty by its callers */
    public static void i(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier inner, long background, String text,
            S0.Q_2 style, Object icon, kotlin.jvm.functions.Function0<?> onClick, T.o_2 composer, int changed, int defaults) {
        Pickers.field(modifier, inner, background, text, style, onClick, composer);
    }

    /** The app's date field: drawn as the selector field */
    public static void j(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier inner, long background, String text,
            S0.Q_2 style, Object icon, kotlin.jvm.functions.Function0<?> onClick, T.o_2 composer, int changed, int defaults) {
        Pickers.field(modifier, inner, background, text, style, onClick, composer);
    }

    /** The app's option picker dialog (Pickers.options) */
    public static void h(java.util.List<?> items, kotlin.jvm.functions.Function0<?> onDismiss,
            kotlin.jvm.functions.Function1<?, ?> onSelect, T.o_2 composer, int changed) {
        Pickers.options(items, onDismiss, onSelect, composer);
    }

    /** The app's date picker dialog (Pickers.date); the title slot is left empty by its callers */
    public static void k(Object title, Long initialMillis, kotlin.jvm.functions.Function0<?> onDismiss,
            kotlin.jvm.functions.Function1<?, ?> onSelect, T.o_2 composer, int changed) {
        Pickers.date(initialMillis, onDismiss, onSelect, composer);
    }
}
