/*
 * Hands every value of the main view model's splash flow to one collector built from the home view
 * model, the web view view model and the nav controller.
 */
package app.webview2

import androidx.navigation.A_2
import app.home.tasks.SplashCollector
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

/**
 * Collects [MainViewModel.splashFlow], handing each value to a [SplashCollector].
 */
suspend fun homeWebViewNavigationObserver(
    mainViewModel: MainViewModel,
    ecWebViewViewModel: HomeECWebViewViewModel,
    webViewViewModel: CustomWebViewViewModel,
    navController: A_2
) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    mainViewModel.splashFlow.collect(
        SplashCollector(
            homeViewModel = ecWebViewViewModel,
            webViewViewModel = webViewViewModel,
            navController = navController
        )
    )
}
