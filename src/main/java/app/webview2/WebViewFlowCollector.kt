package app.webview2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend fun webViewFlowCollector(
    mainViewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    context: Context,
    viewModel: CustomWebViewViewModel,
    showBiometric: MutableState<Boolean>
) {
    // This suspends until events completes or this coroutine is cancelled. One
    // LoginResultCollector instance receives every event.
    mainViewModel.events.collect(
        LoginResultCollector(ua.y_2(coroutineScope), mainViewModel, context, viewModel, showBiometric)
    )
}
