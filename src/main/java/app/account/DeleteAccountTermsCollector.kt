/*
 * Collects the terms view model's UI events into a kind 0 ScreenEventCollector, which writes them
 * into the given state holders.
 */
package app.account

import android.content.Context
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel
import T.X_2

internal class DeleteAccountTermsCollector(
    private val model: DeleteAccountTermsViewModel,
    private val context: Context,
    private val loading: X_2<String>,
    private val errorState: X_2<ValidationResult?>,
    private val dismissState: X_2<String>
) {
    suspend fun collectTerms() {
        // By argument order, kind 0 writes the terms text into loading, the removal-success
        // ValidationResult into errorState, and failure messages into dismissState.
        model.uiEvent
            .collect(
                ScreenEventCollector(
                    0,
                    context,
                    loading,
                    errorState,
                    dismissState
                )
            )
    }
}
