package app.compose.callbacks

import androidx.navigation.NavController
import app.compose.nav.AppRoute2
import app.util.AppHelpers
import com.gc.pxgo.compose.application.ui.MainViewModel

suspend fun loadUrlContinuation(navController: NavController, viewModel: MainViewModel, url: String) {
    // resolveLoginRoute maps the URL before it becomes the common web route's argument.
    AppHelpers.navigateToRoute(navController, AppRoute2.commonWebRoute, viewModel.resolveLoginRoute(url))
}
