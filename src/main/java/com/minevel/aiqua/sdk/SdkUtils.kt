/*
 * Holds the helpers shared by the SDK. It keeps the device user id in SdkPreferences, starts a
 * session through SessionTracker the first time an id is asked for, and sends clicks to AiqSdk.
 * Deep links and notifications are handed to the Android framework.
 */
package com.minevel.aiqua.sdk

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil
import java.security.MessageDigest
import kotlin.random.Random
import org.json.JSONObject

/** Small shared helpers of the SDK. */
internal object SdkUtils {
    private const val SDK_VERSION = "1.0.0"

    fun getSdkVersion(): String = SDK_VERSION

    fun getNativeSdkVersion(): String = SDK_VERSION

    /** The device's user id, made once and kept; [AiqSdk.renewUserId] replaces it. */
    @Synchronized
    fun getUserId(context: Context): Long {
        // A stored value of 0 or below counts as absent, so the first call on a device falls
        // through to create an id.
        SdkPreferences.getLong("userId", 0L, context).takeIf { it > 0 }?.let { return it }
        return renewUserId(context)
    }

    @Synchronized
    fun renewUserId(context: Context): Long =
        Random.nextLong(1, Long.MAX_VALUE).also { SdkPreferences.putLong("userId", it, context) }

    fun getSessionId(context: Context): Long {
        // A session id of 0 means no session has started yet, so asking for the id starts one.
        if (SessionTracker.id == 0L) SessionTracker.onAppStart(context)
        return SessionTracker.id
    }

    /**
     * Gives lowercase hex, two digits per byte, 64 characters for SHA-256. toByteArray encodes the
     * text as UTF-8.
     */
    fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    fun getPreferences(context: Context, name: String): SharedPreferences = SecurityUtil.getSharedPreferences(context, name)

    fun dismissNotification(context: Context, notificationId: Long) {
        NotificationManagerCompat.from(context).cancel(notificationId.toInt())
    }

    /**
     * Every value is stored as a string through optString, so numbers and nested objects arrive as
     * their text form.
     */
    fun toBundle(json: JSONObject): Bundle = Bundle().apply {
        json.keys().forEach { key -> putString(key, json.optString(key)) }
    }

    /** Logs the click on a campaign. */
    fun recordClick(context: Context, campaignId: Long) {
        AiqSdk.getInstance(context).logEvent("notification_clicked", JSONObject().put("notificationId", campaignId), null, null)
    }

    /** Opens the link in this app when it handles it, else in whatever does. */
    fun openDeepLink(context: Context, link: String, extras: Bundle?) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as an application context
            // start the activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        } catch (e: Throwable) {
            MinevelLogger.e(e, "open deep link failed: %s", link)
        }
    }

    fun logFcmToken(context: Context) {
        com.minevel.sdk.Minevel.handlePushTokenUpdated()
    }
}
