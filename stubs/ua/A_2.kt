// Stand-in for the obfuscated kotlinx.coroutines CoroutineScopeKt / BuildersKt: hands on to the real ones.
package ua

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object A_2 {
    /** CoroutineScope(context) */
    @JvmStatic
    fun a(context: CoroutineContext): za.c_2 = za.c_2(CoroutineScope(context))

    /** coroutineScope(block) */
    @JvmStatic
    suspend fun h(block: suspend (CoroutineScope) -> Unit) = kotlinx.coroutines.coroutineScope { block(this) }

    /** launch(context, start, block) with launch's defaults bits (1 context, 2 start) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): q0_2 =
        q0_2(scope.launch(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit))
}
