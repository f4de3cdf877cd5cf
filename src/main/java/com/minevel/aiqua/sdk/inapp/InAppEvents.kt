package com.minevel.aiqua.sdk.inapp

import android.content.Context
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.aiqua.sdk.inapp.ui.Direction
import org.json.JSONObject

/** The events an in-app campaign logs (names as the Creative Studio view logs them: qg_inapp_*). */
internal object InAppEvents {

    private fun log(context: Context, name: String, campaignId: Long, extra: JSONObject = JSONObject()) =
        AiqSdk.getInstance(context).logEvent(name, extra.put("notificationId", campaignId))

    /** The content opened or closed ("open" / "close"). */
    fun trackAction(context: Context, campaignId: Long, action: String) = log(context, "qg_inapp_$action", campaignId)

    /** An event the page names on a clicked element (aiq-event-name). */
    fun logEvent(context: Context, eventName: String, campaignId: Long) = log(context, eventName, campaignId)

    /** A click on the campaign: counted, and its deep link (if any) opened. */
    fun logEvent(context: Context, campaign: Campaign) {
        SdkUtils.recordClick(context, campaign.campaignId())
        val link = campaign.deepLinkUrl()
        if (link.isNotEmpty()) SdkUtils.openDeepLink(context, link, null)
    }

    /** A template's action button; [button] counts from 1. */
    fun trackButtonClick(context: Context, campaignId: Long, button: Int, label: String) =
        log(context, "qg_inapp_clicked", campaignId, JSONObject().put("button", button).put("callToActionText", label))

    fun isEligible(campaign: Campaign): Boolean = !campaign.dismissed

    fun logDisplay(context: Context, campaign: Campaign) = log(context, "qg_inapp_displayed", campaign.campaignId())

    fun toDirection(action: Campaign.BadgeAction): Direction =
        if (action.corner.endsWith("Left")) Direction.LEFT else Direction.RIGHT
}
