package app.compose.callbacks

import androidx.navigation.A_2
import app.compose.nav.AppRoute2
import app.util.AppHelpers
import com.gc.pxgo.compose.application.ui.MainViewModel

suspend fun loadUrlContinuation(navController: A_2, viewModel: MainViewModel, url: String) {
    // resolveLoginUrl maps the URL before it becomes the common web route's argument.
    AppHelpers.navigateToRoute(navController, AppRoute2.commonWebRoute, viewModel.resolveLoginUrl(url))
}
