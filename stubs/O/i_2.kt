// Stands in for Material's restartable body: reruns the block on each new input, ending the previous run.
package O

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class i_2(private val inputs: () -> Any?, private val block: suspend (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var previousDrag: Job? = null
        snapshotFlow(inputs).collect { latest ->
            previousDrag?.apply { cancel(a_2()); join() }
            previousDrag = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                block(latest)
                previousDrag = null
                scope.cancel(a_2())
            }
        }
    }
}
