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
}
