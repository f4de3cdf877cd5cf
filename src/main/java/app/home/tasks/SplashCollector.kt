package app.home.tasks

import android.util.Log
import androidx.navigation.A_2
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives MainViewModel's splash signal (start-up finished) while a web page is shown, and opens the
 * splash route over it. The two view models are kept for the web pages this collector serves.
 */
class SplashCollector(
    val homeViewModel: HomeECWebViewViewModel,
    val webViewViewModel: CustomWebViewViewModel,
    val navController: A_2,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Log.d("Timmm", "CommonWebView splash signal, opening splash")
        navController.navigate("splash")
    }
}
