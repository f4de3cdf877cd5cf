// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under an invented package: the real suspension marker.
package suspension;

public final class CoroutineSingletons {
    private CoroutineSingletons() {
    }

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
