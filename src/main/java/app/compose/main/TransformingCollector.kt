/*
 * Collector whose emit filters, unwraps or reshapes each value according to a fixed integer kind
 * before handing it to upstream; DelegatingFlow wraps collectors with it.
 */
package app.compose.main

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T>(
    private val upstream: FlowCollector<T>,
    private val kind: Int
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                // Kind 0 expects Boolean values and forwards only true; false is dropped.
                val itBool = value as Boolean
                if (itBool) { upstream.emit(itBool as T) }
            }
            1 -> {
                // Kind 1 unwraps a DataStoreResult: Success emits its value, Failure rethrows its
                // cause, and Unavailable or Empty throw IllegalStateException.
                val itResult = value as DataStoreResult<T & Any>
                when (itResult) {
                    is DataStoreResult.Failure -> throw itResult.cause
                    is DataStoreResult.Success -> {
                        val itValue = itResult.value
                        upstream.emit(itValue)
                    }
                    is DataStoreResult.Unavailable, is DataStoreResult.Empty -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            2 -> {
                // Kind 2 emits a new list holding only the entries whose navigator name is
                // composable; that list may be empty.
                val itList = value as List<NavBackStackEntry>
                val composableEntries = itList.filter {
                    it.destination.navigatorName == "composable"
                }
                upstream.emit(composableEntries as T)
            }
            else -> {
                // Any other kind forwards non-null values and drops nulls.
                val itAny = value as T?
                if (itAny != null) { upstream.emit(itAny) }
            }
        }
    }
}
