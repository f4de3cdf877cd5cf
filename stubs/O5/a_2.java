// Stand-in for the obfuscated kotlin.ResultKt: hands on to the real one.
package O5;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure */
    public static void I(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure */
    public static Object m(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** maybeWrapImageSourceToRewriteFrameDelay(source, enforceMinimumFrameDelay): nothing here rewrites GIF frame
     *  delays, so the source as it is */
    public static W2.p_2 B(W2.p_2 source, boolean enforceMinimumFrameDelay) {
        return source;
    }
}
