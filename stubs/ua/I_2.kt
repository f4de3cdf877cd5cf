// Stand-in for the obfuscated kotlinx.coroutines.Dispatchers: the real dispatchers.
package ua

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object I_2 {
    /** Dispatchers.Default */
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
}
