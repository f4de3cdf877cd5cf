// Stand-in for the obfuscated kotlin.text.StringsKt (repeat): hands on to the real one.
package sa;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    /** CharSequence.repeat(count) */
    public static String V(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
