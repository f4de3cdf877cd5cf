/*
 * Maps the URL of a WebView resource request onto pageFlow. Login and mobile verification pages
 * emit true; code verification, registration and password reset pages emit false. Any other URL
 * emits nothing.
 */
package app.home.tasks

import kotlinx.coroutines.CoroutineScope
import android.webkit.WebResourceRequest
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

internal class ResourceRequestCoroutine(
  private val request: WebResourceRequest?,
  private val viewModel: HomeECWebViewViewModel,
) : suspend (CoroutineScope) -> Unit {
  /** Launched as a coroutine body from Java (ViewModelWebViewClient). */
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    // A missing request yields the string "null"
    val urlString = request?.url.toString()

    // The first matching substring wins, so a URL containing both "login.html" and "register.html"
    // emits true once.
    when {
      urlString.contains("verify-mobile.html") -> viewModel.pageFlow.emit(true)
      urlString.contains("login.html") -> viewModel.pageFlow.emit(true)
      urlString.contains("verify-code.html") -> viewModel.pageFlow.emit(false)
      urlString.contains("register.html") -> viewModel.pageFlow.emit(false)
      urlString.contains("forget-pwd.html") -> viewModel.pageFlow.emit(false)
    }
  }
}
