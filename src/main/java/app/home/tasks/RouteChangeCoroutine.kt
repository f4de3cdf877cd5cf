/*
 * Turns route changes in the home WebView into flow emissions. Registration, password reset and
 * message verification routes emit false to pageFlow, "success?client_id" emits true, and
 * "/member-setting" emits true to memberSettingFlow.
 */
package app.home.tasks

import kotlinx.coroutines.CoroutineScope
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

internal class RouteChangeCoroutine(
  private val viewModel: HomeECWebViewViewModel,
  private val url: String,
) : suspend (CoroutineScope) -> Unit {
  /** Launched as a coroutine body from Java (ViewModelWebViewClient). */
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    // The checks run in order and stop at the first hit; a URL matching none of them emits
    // nothing.
    when {
      url.contains("/signup/register") -> viewModel.pageFlow.emit(false)
      url.contains("success?client_id") -> viewModel.pageFlow.emit(true)
      url.contains("signup/forgetPwd") -> viewModel.pageFlow.emit(false)
      url.contains("verifyMsg") -> viewModel.pageFlow.emit(false)
      url.contains("/member-setting") -> viewModel.memberSettingFlow.emit(true)
    }
  }
}
