package app.home.tasks

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Back on the home page with a URL the page kept (saveUrl): that URL is loaded again. */
internal class LoadHomeTask(
    private val viewModel: HomeECWebViewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.url?.let { viewModel.loadUrl(it) }
    }
}
