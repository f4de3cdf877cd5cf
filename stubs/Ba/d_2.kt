// Stand-in for the obfuscated kotlinx.coroutines.scheduling.DefaultIoScheduler: c is the real Dispatchers.IO.
package Ba

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    /** DefaultIoScheduler (Dispatchers.IO) */
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
