// Stand-in for kotlin.coroutines.intrinsics' intercepted under an invented package: hands on to the real one.
package intercept;

import kotlin.coroutines.Continuation;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
