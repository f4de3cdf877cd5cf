package mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util2.renderSplashScreen
import com.gc.pxgo.compose.application.ui.MainActivity
import com.gc.pxgo.compose.application.ui.MainViewModel

/** The splash as the view model resolved it (the server's page or the built-in one), shown until the start-up work is ready. */
@Composable
fun SplashContent() {
    val model = viewModel<MainViewModel>(viewModelStoreOwner = MainActivity.instance)
    renderSplashScreen(null, model.displayStateFlow.collectAsState().value)
}
