package app.ui.util

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import android.os.Bundle

/** The Facebook app-events logger for [applicationId] (null: the app's own). */
class ApiService(context: Context, applicationId: String?) {
    private val logger = AppEventsLogger.newLogger(context, applicationId)

    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle) =
        logger.logEvent(eventName, valueToSum, parameters)

    /** Logs a purchase; explicit purchases only ([isImplicit] false) are logged by the app. */
    @Suppress("UNUSED_PARAMETER")
    fun logPurchase(amount: BigDecimal?, currency: Currency, parameters: Bundle, isImplicit: Boolean) =
        logger.logPurchase(amount, currency, parameters)

    companion object {
        const val TAG = "AppEventsLogger"
    }
}
