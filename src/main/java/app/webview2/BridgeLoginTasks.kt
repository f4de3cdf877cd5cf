package app.webview2

import app.auth.events.AuthLinks
import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridgeV2

// Main-thread tasks of the bridges' sign-in flows.

/** Not signed in: opens the wallet's sign-in link (as CacheFlushLambda does). */
fun NotLoggedInCoroutine() {
    AuthLinks.openHome()
}

/** Signed in: the page asked for is loaded in the home web view. */
fun LoggedInBridgeTask(bridge: HomeECJsBridge, url: String) {
    bridge.viewModel.loadUrl(url)
}

/** Not signed in: the wallet's sign-in link is opened instead of the page. */
@Suppress("UNUSED_PARAMETER")
fun LoggedOutBridgeTask(bridge: HomeECJsBridge, url: String) {
    AuthLinks.openHome()
}

// JsBridgeV2 holds no view model: each of its reads of one throws NullPointerException (as its own
// methods and JsBridgePendingAction/JsBridgeRequestAction do), so its tasks below do the same.

/** signInByPxpay: the login check needs the bridge's view model. */
@Suppress("UNUSED_PARAMETER")
suspend fun BridgeBooleanCoroutine(bridge: JsBridgeV2): Unit = throw NullPointerException()

@Suppress("UNUSED_PARAMETER")
fun EnabledBridgeCoroutine(bridge: JsBridgeV2, key: String): Unit = throw NullPointerException()

@Suppress("UNUSED_PARAMETER")
fun DisabledBridgeCoroutine(bridge: JsBridgeV2, key: String): Unit = throw NullPointerException()

/** logEvent with items: sets custom_user_id from the view model first (see firebaseEventLog). */
@Suppress("UNUSED_PARAMETER")
suspend fun SendCustomUserIdCoroutine(
    params: Any?,
    jsBridge: JsBridgeV2,
    items: HashMap<Int, MutableMap<String, Any>>,
    event: FirebaseAnalyticsEvent?,
    logTrackInfoStr: String?
) {
    // Null event data returns before any analytics call, as in firebaseEventLog.
    if (params == null) return
    throw NullPointerException()
}
