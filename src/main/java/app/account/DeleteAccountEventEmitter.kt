/*
 * Sends the stored LoadUrlRunnable into the view model's uiEventFlow each time invoke runs, so
 * invoke must be called from a coroutine.
 */
package app.account

import app.webview2.LoadUrlRunnable
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel

class DeleteAccountEventEmitter(
    private val viewModel: DeleteAccountIdentificationViewModel,
    private val event:LoadUrlRunnable
) {
    suspend operator fun invoke() {
        viewModel.uiEventFlow.emit(event)
    }
}
