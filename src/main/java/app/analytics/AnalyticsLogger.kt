/*
 * Turns app event data into Firebase Analytics events, and through ApiService into add-to-cart and
 * purchase events whose data arrives as a JSON string. Each Firebase path first sets the caller's
 * user id as the custom_user_id user property. It then copies map values into a Bundle by their
 * runtime type and logs that Bundle under the given event name. The two suspend entry points read
 * the stored user number and forward to logEventWithItems or logEvent, falling back to
 * logErrorEvent with the raw JSON when an exception reaches them. The JSON-string methods parse
 * with Gson and do nothing when the string is null.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import app.error.applicationInstance
import app.guard.ErrorGuard
import app.purchase.AutoPurchaseLogging
import app.ui.util.ApiService
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.data.model.facebook.FacebookAddToCartEvent
import com.gc.pxgo.compose.application.data.model.facebook.FacebookPurchaseEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONException
import org.json.JSONObject

object AnalyticsLogger {
    /**
     * The whole payload goes out as one string parameter, errorJsonString, so any JSON can be
     * reported without being split into keys.
     */
    fun logErrorEvent(userId: String, eventName: String, jsonString: String) {
        FirebaseAnalytics.getInstance(ECApplication.instance.applicationInstance)
            .setUserProperty("custom_user_id", userId)
        val bundle = Bundle()
        bundle.putString("errorJsonString", jsonString)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(ECApplication.instance.applicationInstance)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Values in screenParams become top-level parameters; each value of itemsMap must itself be a
     * map describing one item, and the itemsMap keys are only iterated, never logged.
     */
    fun logEventWithItems(userId: String, screenParams: Map<String, Any?>, itemsMap: HashMap<String, Any?>, eventName: String) {
        FirebaseAnalytics.getInstance(ECApplication.instance.applicationInstance)
            .setUserProperty("custom_user_id", userId)
        val bundle = Bundle()
        for (entry in screenParams.entries) {
            // Values of any other type, including null and nested maps, are skipped without error.
            when (entry.value) {
                is Boolean -> bundle.putBoolean(entry.key, entry.value as Boolean)
                is String -> bundle.putString(entry.key, entry.value as String)
                is Int -> bundle.putInt(entry.key, entry.value as Int)
                is Long -> bundle.putLong(entry.key, entry.value as Long)
                is Double -> bundle.putDouble(entry.key, entry.value as Double)
                is Float -> bundle.putFloat(entry.key, entry.value as Float)
            }
        }

        val bundles: MutableList<Bundle> = ArrayList()
        for (entry in itemsMap.entries) {
            val bundle2 = Bundle()
            var itemQuantity: Long = 0
            // A value that is not a map throws ClassCastException here, which
            // logFirebaseItemsEvent catches and reports as addFirebaseItemsEventError.
            for (dd in (entry.value as HashMap<String, Any>).entries) {
                if (dd.key == "quantity") {
                    // Only an Int quantity is accepted; a Long or Double quantity throws
                    // ClassCastException.
                    itemQuantity = ((dd.value as Int).toLong())
                }
                when (dd.value) {
                    is Boolean -> bundle2.putBoolean(dd.key, dd.value as Boolean)
                    is String -> bundle2.putString(dd.key, dd.value as String)
                    is Int -> bundle2.putLong(dd.key, (dd.value as Int).toLong())
                    is Long -> bundle2.putLong(dd.key, dd.value as Long)
                    is Double -> bundle2.putDouble(dd.key, dd.value as Double)
                    is Float -> bundle2.putFloat(dd.key, dd.value as Float)
                }
            }
            val bItem = Bundle(bundle2)
            // QUANTITY defaults to 0 when the item has no quantity key; for example
            // {"item_id":"A1","quantity":2} ends up with item_id=A1 and quantity=2L.
            bItem.putLong(FirebaseAnalytics.Param.QUANTITY, itemQuantity)
            bundles.add(bItem)
        }
        // The item order follows HashMap iteration, not the order the items were added.
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundles.toTypedArray())
        val firebaseAnalytics = FirebaseAnalytics.getInstance(ECApplication.instance.applicationInstance)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Unlike logEventWithItems, this also accepts Parcelables and flattens one level of a nested
     * map into the same Bundle, so a nested key overwrites an outer key with the same name.
     */
    fun logEvent(userId: String, eventName: String, eventMap: Map<String, Any?>) {
        FirebaseAnalytics.getInstance(ECApplication.instance.applicationInstance).setUserProperty("custom_user_id", userId)
        val application = ECApplication.instance.applicationInstance
        // Everything after the user property is set is caught and dropped, so a caller's catch
        // only sees failures from the two lines above.
        try {
            val bundle = Bundle()
            if (eventMap.isNotEmpty()) {
                for ((key, value) in eventMap) {
                    when (value) {
                        is Boolean -> bundle.putBoolean(key, value)
                        is String -> bundle.putString(key, value)
                        is Int -> bundle.putInt(key, value)
                        is Long -> bundle.putLong(key, value)
                        is Float -> bundle.putFloat(key, value)
                        is Double -> bundle.putDouble(key, value)
                        is Parcelable -> bundle.putParcelable(key, value)
                        is Map<*, *> -> putMapIntoBundle(bundle, value)
                    }
                }
            }
            FirebaseAnalytics.getInstance(application).logEvent(eventName, bundle)
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    /**
     * Only top-level keys are copied: nested values stay JSONObject or JSONArray, and JSON null
     * stays JSONObject.NULL. Null input or malformed JSON returns null.
     */
    fun parseJsonToMap(jsonString: String?): HashMap<String, Any>? {
        if (jsonString == null) return null
        return try {
            val jsonObject = JSONObject(jsonString)
            val keys = jsonObject.keys()

            val stringObjectMap: HashMap<String, Any> = HashMap()
            while (keys.hasNext()) {
                val key = keys.next()
                val value: Any = jsonObject.get(key)
                stringObjectMap[key] = value
            }
            stringObjectMap
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    fun putMapIntoBundle(dataBundle: Bundle, dataMap: Map<*, *>) {
        for (key in dataMap.keys) {
            // A key that is not a String throws ClassCastException, which the try in logEvent
            // swallows.
            val name = key as String
            // Null, unsupported and deeper nested values are skipped.
            when (val value = dataMap[name]) {
                is Boolean -> dataBundle.putBoolean(name, value)
                is String -> dataBundle.putString(name, value)
                is Int -> dataBundle.putInt(name, value)
                is Long -> dataBundle.putLong(name, value)
                is Float -> dataBundle.putFloat(name, value)
                is Double -> dataBundle.putDouble(name, value)
            }
        }
    }

    fun logFacebookAddToCart(eventData: String?) {
        // A value missing from the JSON makes the !! below throw NullPointerException, which is
        // not caught here.
        eventData?.let {
            val addToCartEvent = Gson().fromJson(eventData, FacebookAddToCartEvent::class.java)
            ApiService(ECApplication.instance.applicationInstance,
                null
                ).logEvent(
                "fb_mobile_add_to_cart", addToCartEvent!!.value!!, Bundle().apply {
                    putString("fb_content_type", addToCartEvent.contentType)
                    putString("fb_content", addToCartEvent.contents)
                    putString("fb_currency", addToCartEvent.currency)
                }
            )
        }
    }

    fun logFacebookPurchase(eventData: String?) {
        eventData?.let {
            val purchaseEvent = Gson().fromJson(eventData, FacebookPurchaseEvent::class.java)
            val logger = ApiService(ECApplication.instance.applicationInstance, null)
            val parameters = Bundle().apply {
                // numItems must be present, or the !! throws before anything is logged.
                putInt("fb_num_items", purchaseEvent!!.numItems!!)
                putString("fb_content_type", purchaseEvent.contentType)
                putString("fb_content", purchaseEvent.contents)
                putString("fb_currency", purchaseEvent.currency)
            }
            // An unknown currency code throws IllegalArgumentException and a null code throws
            // NullPointerException, both outside the guarded block.
            val currency = Currency.getInstance(purchaseEvent.currency)
            val amount = if (purchaseEvent.value != null) {
                // Going through the string form keeps a decimal exact: 19.99 becomes
                // BigDecimal("19.99") rather than the long binary expansion of the double. A
                // missing value passes a null amount.
                BigDecimal(purchaseEvent.value.toString())
            } else null
            // Skipped while the guard has disabled the logger; errors are handed to the guard instead of thrown
            if (!ErrorGuard.isDisabled(logger)) {
                try {
                    // This only warns; the purchase is still logged.
                    if (AutoPurchaseLogging.isEnabled()) {
                        Log.w(
                            ApiService.TAG,
                            "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                        )
                    }
                    logger.logPurchase(amount, currency, parameters, false)
                } catch (e: Throwable) {
                    ErrorGuard.handleThrowable(e, logger)
                }
            }
        }
    }

    /** An items event under the stored user number; a failure logs the raw JSON as addFirebaseItemsEventError. */
    suspend fun logFirebaseItemsEvent(context: Context, parameters: Any, items: HashMap<Int, HashMap<*, *>>, event: FirebaseAnalyticsEvent, jsonString: String) {
        // A failure while reading the user number happens outside the try and propagates to the
        // caller.
        val userNo = AuthDataStoreManager(context).getUserNo()
        try {
            // Item keys become strings, for example 0 becomes "0", to fit the map type
            // logEventWithItems takes.
            @Suppress("UNCHECKED_CAST")
            logEventWithItems(userNo, parameters as Map<String, Any?>, HashMap(items.mapKeys { it.key.toString() }), event.eventName)
        } catch (e: Exception) {
            logErrorEvent(userNo, "addFirebaseItemsEventError", jsonString)
        }
    }

    /** A plain event under the stored user number; a failure logs the raw JSON as addPXECEventError. */
    suspend fun logPxecEventError(context: Context, parameters: Any, event: FirebaseAnalyticsEvent, jsonString: String) {
        // As above, reading the user number is outside the fallback.
        val userNo = AuthDataStoreManager(context).getUserNo()
        try {
            // parameters that are not a Map throw ClassCastException here, which leads to the
            // fallback; exceptions inside logEvent's own try never reach this catch.
            @Suppress("UNCHECKED_CAST")
            logEvent(userNo, event.eventName, parameters as Map<String, Any?>)
        } catch (e: Exception) {
            logErrorEvent(userNo, "addPXECEventError", jsonString)
        }
    }
}
