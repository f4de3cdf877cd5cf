package app.home.tasks

import app.webview2.LoginFailureEvent
import app.webview2.LoginSuccessEvent
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Home page's login with the user token the page handed back (the steps of app.webview2.loginFlow). */
internal class HomeLoginFlowContinuation(
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
  private val viewModel: HomeECWebViewViewModel,
  private val userToken: String,
) : suspend (CoroutineScope) -> Unit {
  /** Launched as a coroutine body from Java (ViewModelWebViewClient). */
  override suspend fun invoke(scope: CoroutineScope) {
    val store = viewModel.authDataStoreManager
    val accessToken = viewModel.memberUseCase.fetchLoginToken(userToken, "2", null)
    // No token: logged out, no event.
    if (accessToken.isNullOrEmpty()) {
      store.setAccessToken("")
      store.setIsLogin(false)
      return
    }
    store.setAccessToken(accessToken)
    store.setPxGoMemberId(viewModel.memberUseCase.fetchMemberInfo(accessToken)?.memberId ?: 1)
    val payload = viewModel.memberUseCase.fetchPayload(accessToken, userToken)
    if (payload.isNullOrEmpty()) {
      store.setPayload("")
      viewModel.sendEvent(LoginFailureEvent)
    } else {
      store.setPayload(payload)
      store.setIsLogin(true)
      viewModel.sendEvent(LoginSuccessEvent)
    }
  }
}
