// Stand-in for the obfuscated kotlin.text.StringsKt (last): hands on to the real one.
package sa;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** CharSequence.last() */
    public static char m0(CharSequence text) {
        return StringsKt.last(text);
    }
}
