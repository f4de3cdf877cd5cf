/*
 * Logs an items-style analytics event built from the web payload and paramsMap, after setting the
 * stored user number as custom_user_id. Any exception in the cast, the event lookup or the logging
 * call is turned into an addFirebaseItemsEventError event that records eventName.
 */
package app.webview2

import android.os.Bundle
import app.analytics.AnalyticsLogger
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * 设置 custom_user_id 后记录带 items 的 Firebase 事件；失败时记录 addFirebaseItemsEventError
 */
internal suspend fun firebaseUserIdEventLogger(
    rawPayload: Any?,
    bridge: HomeECJsBridge,
    paramsMap: HashMap<String, Any>,
    event: FirebaseAnalyticsEvent?,
    eventName: String?
) {
    // A null payload skips the user property update as well as the event.
    if (rawPayload == null) return
    var mFirebaseAnalytics = FirebaseAnalytics.getInstance(ECApplication.instance!!)
    val userId = bridge.viewModel.authDataStoreManager.getUserNo()
    mFirebaseAnalytics.setUserProperty("custom_user_id", userId)
    try {
        // Generic arguments are erased, so this cast only checks for a Map. The paramsMap cast
        // below compiles to no runtime check at all.
        val suspiciousMap = rawPayload as Map<String, Any>
        // If event is null, the !! inside this call throws before logging, and the catch takes
        // over.
        AnalyticsLogger.logEventWithItems(
            bridge.viewModel.authDataStoreManager.getUserNo(),
            suspiciousMap,
            paramsMap as HashMap<String, Any?>,
            event?.eventName!!
        )
    } catch (e: Exception) {
        val params = Bundle()
        // eventName is nullable here, so the error event may carry a null errorJsonString.
        params.putString("errorJsonString", eventName)
        mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(ECApplication.instance!!)
        mFirebaseAnalytics.logEvent("addFirebaseItemsEventError", params)
    }
}
