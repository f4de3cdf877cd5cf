// Stand-in for the obfuscated androidx.compose.foundation.relocation BringIntoViewRequesterKt: hands on to the real modifier.
package G;

public final class e_2 {
    private e_2() {
    }

    /** Modifier.bringIntoViewRequester(requester) */
    public static h0.p_2 a(androidx.compose.ui.Modifier modifier, d_2 requester) {
        return h0.RealModifier.of(androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(modifier, requester.getReal()));
    }
}
