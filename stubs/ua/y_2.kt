// Stand-in for the obfuscated kotlinx.coroutines.CoroutineScope (rememberCoroutineScope's result): hands on to the real scope.
package ua

import kotlinx.coroutines.CoroutineScope

class y_2(val real: CoroutineScope) : CoroutineScope by real
