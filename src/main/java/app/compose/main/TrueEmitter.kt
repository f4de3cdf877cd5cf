/*
 * Suspending block that emits true into the view model's navigationChannel; the scope argument
 * goes unused.
 */
package app.compose.main

import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

class TrueEmitter(private val model: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.navigationChannel.emit(true)
    }
}
