/*
 * Emits true into the view model's dataReady flow and suspends until the emit returns; the scope
 * and completion arguments go unused.
 */
package app.compose.main

import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 送出 true。 */
class EmitTrueTask(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataReady.emit(true)
    }
}
