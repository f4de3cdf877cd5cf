package app.home.tasks

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Run when a deep link leaves the home page for another screen: the home page's short video is closed. */
internal class HomeECWebViewJob(
    private val viewModel: HomeECWebViewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.webView?.post(JavascriptCallRunnable(viewModel, 0))
    }
}
