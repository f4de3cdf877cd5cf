// Stand-in for kotlinx.coroutines' obfuscated ChildCancelledException (flow internals): a CancellationException.
package ya

import kotlin.coroutines.cancellation.CancellationException

class o_2(message: String) : CancellationException(message)
