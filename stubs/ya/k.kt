// Stand-in for the obfuscated block of kotlinx.coroutines' transformLatest: runs the transform on one value.
package ya

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class k(
    private val transform: n_2,
    private val collector: FlowCollector<*>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = transform(collector as FlowCollector<Any?>, value)
}
