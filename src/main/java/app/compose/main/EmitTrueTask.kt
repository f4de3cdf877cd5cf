package app.compose.main

import com.gc.pxgo.compose.application.ui.MainViewModel

/** 送出 true。 */
class EmitTrueTask(
    private val viewModel: MainViewModel,
) {
    /**
     * Only true is ever sent here; this task never emits false.
     */
    suspend fun emitTrue() {
        viewModel.dataReady.emit(true)
    }
}
