package app.compose.nav

import androidx.navigation.NavController
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The version check let the app go on: marks it done, so the splash (and then the home page)
 * starts once the data migration has finished too.
 */
@Suppress("UnusedReceiverParameter")
fun NavController.navigateAfterVersionCheck(mainViewModel: MainViewModel, scope: CoroutineScope) {
    scope.launch { mainViewModel.markVersionChecked() }
}
