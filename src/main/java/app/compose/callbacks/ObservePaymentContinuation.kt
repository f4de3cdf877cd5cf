package app.compose.callbacks

import androidx.navigation.NavController
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun observePaymentContinuation(homeViewModel: HomeECWebViewViewModel, navController: NavController) {
    // Mirrors the login observer but passes 1 to ScreenFlagCollector.
    homeViewModel.payEvents.flow.collect(ScreenFlagCollector(navController, 1))
}
