// Stand-in for the obfuscated kotlinx.coroutines.channels.Channel as the recomposer's apply observer feeds it: wraps the real channel.
package wa

import kotlinx.coroutines.channels.Channel

class g_2(@JvmField val real: Channel<Any?>) {
    /** trySend(element) */
    fun i(element: Any?) {
        real.trySend(element)
    }
}
