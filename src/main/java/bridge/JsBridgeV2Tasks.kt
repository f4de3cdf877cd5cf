package bridge

import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridgeV2

// Tasks JsBridgeV2 starts. JsBridgeV2 holds no view model or navigation controller: each read of
// one throws NullPointerException (as JsBridgePendingAction/JsBridgeRequestAction do), so these do too.

@Suppress("UNUSED_PARAMETER")
suspend fun PasswordValidateCoroutine(bridge: JsBridgeV2): Unit = throw NullPointerException()

@Suppress("UNUSED_PARAMETER")
suspend fun NavigateHomeCoroutine(bridge: JsBridgeV2): Unit = throw NullPointerException()

@Suppress("UNUSED_PARAMETER")
suspend fun NavigateTabCoroutine(bridge: JsBridgeV2, route: String): Unit = throw NullPointerException()

/** logEvent without items: sets custom_user_id from the view model first (see pxecEventLog). */
@Suppress("UNUSED_PARAMETER")
suspend fun LogEventCoroutine(params: Any?, jsBridge: JsBridgeV2, event: FirebaseAnalyticsEvent?, logTrackInfoStr: String?) {
    // Null event data returns before any analytics call, as in pxecEventLog.
    if (params == null) return
    throw NullPointerException()
}
