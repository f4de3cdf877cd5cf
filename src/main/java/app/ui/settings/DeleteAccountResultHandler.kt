package app.ui.settings

import androidx.navigation.A_2
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Observes "delete_account_success" set by the delete-account flow. On true the app data is reloaded for the now logged-out user and settings closes.
 */
class DeleteAccountResultHandler(
    @Suppress("unused") private val variant: Int,
    private val rootNavController: A_2,
    private val coroutineScope: CoroutineScope,
    @Suppress("unused") private val backStackEntry: Any?,
    private val mainViewModel: MainViewModel,
) : b9.k {
    override fun invoke(p1: Any?): Any {
        if (p1 == true) {
            coroutineScope.launch {
                mainViewModel.loadInitialData()
                rootNavController.m()
            }
        }
        return Unit
    }
}
