package com.minevel.aiqua.sdk.inapp.model

import org.json.JSONObject

/**
 * One in-app campaign as the user server sends it (or the app passes to displayInAppCampaign).
 * Three kinds: an HTML page (`html`, shown by InAppLayout), a creative for the SDK's templates
 * (`fbCreative`, InAppLayout2) or a Creative Studio interaction (`creativeStudio`,
 * InAppWebContainer). The first two float as a badge (`iconUrl`) that expands into the content.
 */
class Campaign(val json: JSONObject) {

    private val notificationId: Long = json.optLong("notificationId")
    val iconUrl: String = json.optString("iconUrl")
    /** 1: the badge has message bubbles beside it (InAppBadgeView's message layout). */
    val badgeType: Int = json.optInt("badgeType")
    val expandedOnStart: Boolean = json.optBoolean("expandedOnStart")
    val translationY: Float = json.optDouble("translationY", 0.0).toFloat()
    /** Where the badge sits; dragging it to the other side records the new corner. */
    val action: BadgeAction = BadgeAction(json.optString("position", "topRight"))
    val creativeStudio: CreativeStudio? = json.optJSONObject("creativeStudio")?.let(::CreativeStudio)
    private val fbCreative: FbCreative? = json.optJSONObject("fbCreative")?.let(::FbCreative)

    /** Set when the user closed the campaign for good. */
    var dismissed = false
        private set
    private var deepLink: String = json.optString("deepLink")
    /** When the campaign was shown (ms), kept in the campaign history. */
    val historyDates: MutableList<Long> = json.optJSONArray("historyDates")
        ?.let { dates -> MutableList(dates.length()) { dates.optLong(it) } } ?: ArrayList()

    fun campaignId(): Long = notificationId
    fun messageText(): String = json.optString("messageText")
    fun hasBadgeCloseButton(): Boolean = json.optBoolean("badgeCloseButton")
    fun hasMessageCloseButtons(): Boolean = json.optBoolean("messageCloseButtons")
    fun deepLinkUrl(): String = deepLink
    fun closeOnDeepLink(): Boolean = json.optBoolean("closeOnDeepLink", true)
    fun closeOnTap(): Boolean = json.optBoolean("closeOnTap")
    fun closeOnAction(): Boolean = json.optBoolean("closeOnAction", true)
    fun closeOnCollapse(): Boolean = json.optBoolean("closeOnCollapse")
    fun persistent(): Boolean = json.optBoolean("persistent")
    fun hasCloseButton(): Boolean = json.optBoolean("closeButton", true)
    fun autoExpand(): Boolean = json.optBoolean("autoExpand", true)
    fun dimBackground(): Boolean = json.optBoolean("dimBackground", true)
    fun htmlContent(): String = json.optString("html")
    fun fbCreative(): FbCreative? = fbCreative
    /** The options handed to the template's setUpCreative, as a JavaScript object literal. */
    fun setupArgument(): String = (json.optJSONObject("setup") ?: JSONObject()).toString()

    fun setDismissed(dismissed: Boolean) {
        this.dismissed = dismissed
    }

    /** The link the last click on the page carried (empty: none). */
    fun recordDeepLink(link: String) {
        deepLink = link
    }

    /** The campaign as kept in the history, with its dates. */
    fun toJson(): JSONObject = JSONObject(json.toString()).put("historyDates", org.json.JSONArray(historyDates))

    override fun toString(): String = "Campaign($notificationId)"

    /** The badge's corner ("topLeft", "topRight", ...). */
    class BadgeAction(var corner: String) {
        fun execute(corner: String) {
            this.corner = corner
        }
    }

    class CreativeStudio(json: JSONObject) {
        val interactionId: String = json.optString("interactionId")
        val version: String = json.optString("version")
        val host: String = json.optString("host")

        override fun toString(): String = "CreativeStudio($interactionId, $version)"
    }

    companion object {
        /** Same campaign with the same content: a view showing [other] can show [campaign] as it is. */
        fun isSameContent(campaign: Campaign, other: Campaign?): Boolean =
            other != null && campaign.notificationId == other.notificationId && campaign.json.toString() == other.json.toString()

        /** The Creative Studio interaction of [campaign] is the one already loaded from [loaded]. */
        fun isLoaded(campaign: Campaign, loaded: Campaign?): Boolean {
            val studio = campaign.creativeStudio ?: return false
            val loadedStudio = loaded?.creativeStudio ?: return false
            return campaign.notificationId == loaded.notificationId &&
                studio.interactionId == loadedStudio.interactionId && studio.version == loadedStudio.version
        }
    }
}
