package app.purchase

import com.facebook.appevents.internal.AutomaticAnalyticsLogger

/** Whether the Facebook SDK logs in-app purchases by itself. */
object AutoPurchaseLogging {
    fun isEnabled(): Boolean = AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()
}
