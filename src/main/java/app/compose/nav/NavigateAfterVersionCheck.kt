package app.compose.nav

import androidx.navigation.A_2
import androidx.navigation.NavController
import app.compose.main.HomeNavigationSetup
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The version check let the app go on: marks it done (the splash signal follows once the data
 * migration has finished too) and, once the splash has had its time (SplashTimingLogger), opens
 * the home page from the splash.
 */
fun NavController.navigateAfterVersionCheck(mainViewModel: MainViewModel, scope: CoroutineScope) {
    scope.launch {
        mainViewModel.markVersionChecked()
        mainViewModel.navigateToHome.first { it }
        if (currentDestination?.route == "splash") ua.A_2.u(scope, null, null, HomeNavigationSetup(this@navigateAfterVersionCheck as A_2, null), 3)
    }
}
