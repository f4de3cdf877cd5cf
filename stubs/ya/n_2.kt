// Stand-in for the obfuscated transform of kotlinx.coroutines' transformLatest: the real suspend function type.
package ya

import kotlinx.coroutines.flow.FlowCollector

typealias n_2 = suspend (FlowCollector<Any?>, Any?) -> Unit
