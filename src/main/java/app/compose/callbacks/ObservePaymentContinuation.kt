/*
 * Same as the login observer, but collects payEvents with a ScreenFlagCollector built with 1.
 */
package app.compose.callbacks

import androidx.navigation.A_2
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun observePaymentContinuation(homeViewModel: HomeECWebViewViewModel, navController: A_2) {
    homeViewModel.payEvents.collect(ScreenFlagCollector(navController, 1))
}
