// Stand-in for the obfuscated kotlinx.coroutines ContextScope: is the real CoroutineScope it wraps.
package za

import kotlinx.coroutines.CoroutineScope

class c_2(val real: CoroutineScope) : CoroutineScope by real
