// Stand-in for the obfuscated kotlin.text.StringsKt: hands on to the real one.
package sa;

import java.util.List;
import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** CharSequence.last() */
    public static char m0(CharSequence text) {
        return StringsKt.last(text);
    }

    /** CharSequence.indexOf(string, startIndex, ignoreCase); mask is the default-argument mask. */
    public static int j0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // Unlike Kotlin's default-argument form, this stub ignores the mask, which there would
        // reset startIndex to 0 and ignoreCase to false; here the passed values are always used.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase) */
    public static boolean c0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** CharSequence.split(*delimiters) */
    public static List<String> y0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** CharSequence.replaceRange(startIndex, endIndex, replacement) */
    public static CharSequence u0(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    /** CharSequence.isBlank() */
    public static boolean l0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** String.endsWith(suffix) */
    public static boolean e0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** CharSequence.contains(char) */
    public static boolean d0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** String.substringAfter(delimiter, missingDelimiterValue) */
    public static String A0(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }
}
