package app.compose.callbacks

import androidx.navigation.NavController
import app.account.ScreenEventCollector
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun showEcWebViewContinuation(homeViewModel: HomeECWebViewViewModel, scope: CoroutineScope, navController: NavController, mainViewModel: MainViewModel) {
    // Suspends until screenEvents completes or the calling scope is cancelled, so nothing after
    // this call runs while events keep coming.
    homeViewModel.screenEvents.collect(ScreenEventCollector(2, scope, homeViewModel, navController, mainViewModel))
}
