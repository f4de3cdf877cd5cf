package app.compose.callbacks

import androidx.navigation.A_2
import app.account.ScreenEventCollector
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun showEcWebViewContinuation(homeViewModel: HomeECWebViewViewModel, scope: CoroutineScope, navController: A_2, mainViewModel: MainViewModel) {
    // Suspends until the EC app-link channel closes or the calling scope is cancelled, so nothing after
    // this call runs while events keep coming.
    mainViewModel.ecAppLinkChannel.receiveAsFlow().collect(ScreenEventCollector(2, scope, homeViewModel, navController, mainViewModel))
}
