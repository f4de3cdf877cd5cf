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
}
