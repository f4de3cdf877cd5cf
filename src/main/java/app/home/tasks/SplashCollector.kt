package app.home.tasks

import android.util.Log
import androidx.navigation.A_2
import androidx.lifecycle.viewModelScope
import app.compose.main.EmitTrueTask
import com.gc.pxgo.compose.application.ui.MainActivity
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Receives MainViewModel's splash signal (start-up finished: data migrated, version checked) on the
 * web page, and tells the main view model its data is ready. The view models and controller are
 * kept for the web pages this collector serves.
 */
class SplashCollector(
    val homeViewModel: HomeECWebViewViewModel,
    val webViewViewModel: CustomWebViewViewModel,
    val navController: A_2,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Log.d("Timmm", "splash signal: start-up finished")
        val mainViewModel = MainActivity.instance.viewModel
        mainViewModel.viewModelScope.launch { EmitTrueTask(mainViewModel, null).invoke(this) }
    }
}
