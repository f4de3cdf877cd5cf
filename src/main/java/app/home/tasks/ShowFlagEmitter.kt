/*
 * Emits true into the view model's show flag flow.
 */
package app.home.tasks

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun showFlagEmitter(viewModel: HomeECWebViewViewModel) {
    viewModel.showFlag.emit(true)
}
