/*
 * Flow whose collect path is chosen by an integer kind set at construction. Kind 0 forwards only
 * the true values of a MutableStateFlow. Kind 1 keeps the composable back stack entries of a list
 * flow. Any other kind runs a stored block through the flow builder.
 */
package app.compose.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class DelegatingFlow<T : Any> : Flow<T> {
    private val source: Any?
    private val kind: Int

    /**
     * source must fit kind, because collect casts it by kind; a mismatch throws ClassCastException
     * only when the flow is collected.
     */
    constructor(kind: Int, source: Any?) {
        this.kind = kind
        this.source = source
    }

    constructor(block: suspend (FlowCollector<T>) -> Unit) {
        this.source = block
        this.kind = 2
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val inner = source as MutableStateFlow<T>
                inner.collect(TransformingCollector(collector, 0))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val inner = source as Flow<T>
                inner.collect(TransformingCollector(collector, 2))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = source as suspend FlowCollector<T>.() -> Unit
                flow(block).collect(collector)
            }
        }
    }
}
