package com.minevel.aiqua.sdk

import android.app.Activity
import android.content.Context
import com.minevel.common.MinevelLogger
import org.json.JSONObject

/**
 * Entry of the in-app campaigns. The in-app views (inapp/ui) are not in this build yet, so a
 * campaign asked for is only logged, not shown.
 */
internal object InAppManager {

    fun show(activity: Activity, campaign: JSONObject) {
        MinevelLogger.d("in-app campaign not shown (no in-app views): %s, %s", activity, campaign.optLong("notificationId"))
    }

    fun hide(activityClass: Class<out Activity>?) {
        MinevelLogger.d("hide in-app campaigns: %s", activityClass)
    }

    fun onEvent(context: Context, eventName: String, eventInfo: JSONObject) = Unit
}
