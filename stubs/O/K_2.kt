// Stand-in for the obfuscated button elevation effect that moves the elevation animation to its target (LaunchedEffect body).
package O

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class K_2(
    private val animation: y.c_2,
    private val target: Float,
    private val enabled: Boolean,
    private val elevation: Any?,
    private val interaction: Any?,
    completion: Any?
) : b9.n_2 {
    private suspend fun run() {
        val to = e1.f_2(target)
        if (animation.real.targetValue != to) {
            // A disabled button jumps to its elevation; an enabled one animates.
            if (!enabled) animation.real.snapTo(to) else animation.real.animateTo(to)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
