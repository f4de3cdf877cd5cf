/*
 * Logs a web-page analytics event to Firebase after setting the stored user number as the
 * custom_user_id user property. If the cast, the event lookup or the logging call throws, it sends
 * an addPXECEventError event carrying eventName instead.
 */
package app.webview2

import android.os.Bundle
import app.analytics.AnalyticsLogger
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * 设置 custom_user_id 后记录 Firebase 事件；失败时记录 addPXECEventError
 */
internal suspend fun firebasePxecEventLogger(
    rawPayload: Any?,
    bridge: HomeECJsBridge,
    event: FirebaseAnalyticsEvent?,
    eventName: String
) {
    // A null payload returns before the user property is set.
    if (rawPayload == null) return
    var firebaseAnalytics = FirebaseAnalytics.getInstance(ECApplication.instance!!)
    val userId = bridge.viewModel.authDataStoreManager.getUserNo()
    firebaseAnalytics.setUserProperty("custom_user_id", userId)
    try {
        // Only the Map type is checked at run time. A non-map payload throws ClassCastException,
        // and a null event throws at the !! below; the catch handles both.
        val suspiciousMap = rawPayload as Map<String, Any>
        AnalyticsLogger.logEvent(
            bridge.viewModel.authDataStoreManager.getUserNo(),
            event?.eventName!!,
            suspiciousMap
        )
    } catch (e: Exception) {
        // The fallback event records only eventName, not the payload that failed.
        val params = Bundle()
        params.putString("errorJsonString", eventName)
        firebaseAnalytics = FirebaseAnalytics.getInstance(ECApplication.instance!!)
        firebaseAnalytics.logEvent("addPXECEventError", params)
    }
}
