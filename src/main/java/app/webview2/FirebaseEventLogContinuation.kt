/*
 * Sends an item analytics event from the web bridge through AnalyticsLogger, after tagging
 * Firebase with the user number. Any cast or lookup failure is logged instead as an
 * addFirebaseItemsEventError event holding the raw JSON.
 */
package app.webview2

import android.os.Bundle
import app.analytics.AnalyticsLogger
import app.error.LoginScreenKt.getApplicationInstance
import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge
import com.google.firebase.analytics.FirebaseAnalytics

suspend fun firebaseEventLog(
    eventData: Any?,
    bridge: JsBridge,
    iosEventAppend: HashMap<String, Any>?,
    animatedProductItemEvents: FirebaseAnalyticsEvent?,
    rawJsonString: String
) {
    val logEventData = eventData ?: return
    val firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationInstance())
    val vm = bridge.viewModel
    firebaseAnalytics.setUserProperty("custom_user_id", vm.authDataStoreManager.getUserNo())
    try {
        val userNo = vm.authDataStoreManager.getUserNo()
        val eventMap = logEventData as Map<String, Any>
        // A null animatedProductItemEvents, eventName or iosEventAppend throws here or on the next
        // line, which lands in the catch below.
        val eventName = animatedProductItemEvents?.eventName!!
        AnalyticsLogger.logEventWithItems(userNo, eventMap, iosEventAppend as HashMap<String, Any?>, eventName)
    } catch (e: Exception) {
        val bundle = Bundle()
        bundle.putString("errorJsonString", rawJsonString)
        FirebaseAnalytics.getInstance(getApplicationInstance())
            .logEvent("addFirebaseItemsEventError", bundle)
    }
}
