package app.compose.callbacks

import androidx.navigation.NavController
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun observeNavigationContinuation(homeViewModel: HomeECWebViewViewModel, navController: NavController) {
    // Same collector type as the payment observer, but with 0 instead of 1.
    homeViewModel.loginEvents.flow.collect(ScreenFlagCollector(navController, 0))
}
