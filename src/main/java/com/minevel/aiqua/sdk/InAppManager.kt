/*
 * A singleton that owns at most one campaign view at a time, held weakly in shown. show checks the
 * saved dismissed ids and hides any previous view. It then picks one of three view types from the
 * campaign's content, adds that view over the activity's content root, and logs the display. The
 * callbacks built by closer and htmlListener remove the view on close or error, and only the HTML
 * listener can save a dismissal. onEvent, called by AiqSdk on the main thread, matches event names
 * against the saved campaigns' trigger.
 */
package com.minevel.aiqua.sdk

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.minevel.aiqua.sdk.inapp.InAppEvents
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.aiqua.sdk.inapp.ui.InAppLayout
import com.minevel.aiqua.sdk.inapp.ui.InAppLayout2
import com.minevel.aiqua.sdk.inapp.ui.InAppWebContainer
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Shows in-app campaigns over the current activity, one at a time: asked for by the app
 * (displayInAppCampaign) or triggered by a logged event named in a campaign's `trigger`, from the
 * campaigns the user server sent. A campaign closed for good is not shown again.
 */
internal object InAppManager {

    /**
     * Held weakly so a destroyed activity's view does not outlive it; a cleared reference counts
     * as nothing shown.
     */
    private var shown: WeakReference<View>? = null

    fun show(activity: Activity, campaign: JSONObject) = show(activity, Campaign(campaign), false)

    private fun show(activity: Activity, campaign: Campaign, triggeredByCondition: Boolean) {
        // Dismissed ids are read from preferences on every call, so a dismissal saved a moment
        // earlier blocks the next show.
        if (campaign.campaignId() in dismissedIds(activity)) {
            MinevelLogger.d("in-app campaign dismissed before: %s", campaign)
            return
        }
        // An activity without a content root shows nothing and leaves any current campaign in
        // place.
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The previous campaign is removed before the new view is built, so if building fails no
        // campaign is left on screen.
        hide(null)
        val view = try {
            val studio = campaign.creativeStudio
            // A creativeStudio section comes first, then fbCreative, and otherwise the HTML
            // layout; only the HTML layout receives the listener that can save a dismissal.
            when {
                studio != null -> InAppWebContainer(activity, studio.host, campaign, closer(campaign))
                campaign.fbCreative() != null -> InAppLayout2(activity, campaign, closer(campaign), triggeredByCondition)
                else -> InAppLayout(activity, campaign, htmlListener(activity.applicationContext, campaign), triggeredByCondition)
            }
        } catch (e: Exception) {
            MinevelLogger.e(e, "in-app campaign not shown: %s", campaign)
            return
        }
        // Added last and filling the content root, the view lies over the activity's own views.
        root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        shown = WeakReference(view)
        InAppEvents.logDisplay(activity, campaign)
    }

    /** Removes the shown campaign when it belongs to an activity of [activityClass] (null: any). */
    fun hide(activityClass: Class<out Activity>?) {
        val view = shown?.get() ?: return
        val activity = view.context as? Activity
        // With a class given, a campaign on an activity of another class stays, and a view whose
        // context is not an Activity never matches.
        if (activityClass != null && activity?.javaClass != activityClass) return
        remove(view)
    }

    private fun remove(view: View) {
        when (view) {
            is InAppLayout -> view.destroy()
            is InAppLayout2 -> view.destroy()
            is InAppWebContainer -> view.destroyWebView(false)
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // shown is cleared only if it still points at this view, so removing an older view does
        // not forget a newer one.
        if (shown?.get() === view) shown = null
    }

    private fun removeShown(campaign: Campaign) {
        // Removes whatever is shown now; the campaign passed in is used only for the log line.
        shown?.get()?.let(::remove)
        MinevelLogger.d("in-app campaign closed: %s", campaign)
    }

    private fun closer(campaign: Campaign) = object : CampaignCallback {
        override fun onError(throwable: Throwable) {
            MinevelLogger.e(throwable, "in-app campaign failed: %s", campaign)
            removeShown(campaign)
        }

        override fun onError(error: CampaignError?, errorProperties: Map<String, Any>?) {
            // A null error is a normal close: nothing is logged as an error, and the view is still
            // removed.
            if (error != null) MinevelLogger.e("in-app campaign failed: %s, %s, %s", campaign, error, errorProperties)
            removeShown(campaign)
        }
    }

    private fun htmlListener(context: Context, campaign: Campaign) = object : InAppLayout.InAppActionListener {
        // Actions inside the HTML need no handling here.
        override fun onAction() = Unit

        override fun onClosed(errorCode: CampaignError?, messageProperties: Map<String?, Any?>?) = removeShown(campaign)

        // Saving a dismissal does not remove the view; removal comes through onClosed.
        override fun onDismissRequested() {
            val ids = dismissedIds(context) + campaign.campaignId()
            // The ids are stored as one comma-joined string, and the set union drops a repeated
            // id.
            SdkUtils.getPreferences(context, PREFS).edit().putString(DISMISSED, ids.joinToString(",")).apply()
        }

        override fun onError(error: Throwable) {
            MinevelLogger.e(error, "in-app campaign failed: %s", campaign)
            removeShown(campaign)
        }
    }

    /**
     * Entries that do not parse as numbers are skipped when read back, and a missing preference
     * gives an empty set.
     */
    private fun dismissedIds(context: Context): Set<Long> =
        SdkUtils.getPreferences(context, PREFS).getString(DISMISSED, null)?.split(',')?.mapNotNull { it.toLongOrNull() }?.toSet()
            ?: emptySet()

    /** Shows the first campaign whose trigger is this event over the current activity. */
    fun onEvent(context: Context, eventName: String, eventInfo: JSONObject) {
        // Without a live current activity, the event triggers nothing.
        val activity = AiqSdk.getCurrentActivity() ?: return
        val campaigns = CampaignRepository(context).getCampaigns()
        for (i in 0 until campaigns.length()) {
            val json = campaigns.optJSONObject(i) ?: continue
            // Names must match exactly, and the first matching campaign in saved order wins. If
            // that campaign was dismissed, show returns and no later campaign is tried.
            if (json.optString("trigger") == eventName) {
                MinevelLogger.d("in-app campaign triggered: %s, %s", eventName, eventInfo)
                show(activity, Campaign(json), true)
                return
            }
        }
    }

    /** Reads the campaign history (an array, or an object keyed by campaign id) by campaign id. */
    val historyParser = HistoryParser

    object HistoryParser {
        /**
         * A later entry with the same campaign id replaces the earlier value but keeps its
         * position, as LinkedHashMap does.
         */
        fun fromJsonArray(array: JSONArray): LinkedHashMap<Long, Campaign> = LinkedHashMap<Long, Campaign>().apply {
            for (i in 0 until array.length()) array.optJSONObject(i)?.let(::Campaign)?.let { put(it.campaignId(), it) }
        }

        /**
         * Object keys are dropped; each value that is an object becomes an array entry, in key
         * iteration order.
         */
        fun fromJsonObject(json: JSONObject): LinkedHashMap<Long, Campaign> =
            fromJsonArray(JSONArray().apply { json.keys().forEach { key -> json.optJSONObject(key)?.let(::put) } })
    }

    /**
     * Preference file and key that hold the dismissed campaign ids.
     */
    private const val PREFS = "minevel_inapp"
    private const val DISMISSED = "dismissed_ids"
}
