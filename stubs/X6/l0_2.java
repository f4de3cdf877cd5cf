// Stand-in for the obfuscated androidx.compose.ui.unit.TextUnitKt: hands on to the real one (a TextUnit is a long to Java).
package X6;

import androidx.compose.ui.unit.TextUnitKt;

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
}
