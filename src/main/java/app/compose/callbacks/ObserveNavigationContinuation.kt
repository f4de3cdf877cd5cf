/*
 * Collects login events into a ScreenFlagCollector built with 0; the payment observer uses 1.
 */
package app.compose.callbacks

import androidx.navigation.A_2
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun observeNavigationContinuation(homeViewModel: HomeECWebViewViewModel, navController: A_2) {
    homeViewModel.loginEvents.collect(ScreenFlagCollector(navController, 0))
}
