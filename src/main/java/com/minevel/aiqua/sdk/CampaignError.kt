package com.minevel.aiqua.sdk

/** Why a campaign could not be shown or ended early; [reason] is also what a page reports. */
enum class CampaignError(val reason: String) {
    INVALID_CAMPAIGN_ICON("invalid campaign icon"),
    SETUP_CAMPAIGN_EXCEPTION("setup campaign exception"),
    GIOSG_ERROR_TIMEOUT("creative studio timeout");

    companion object {
        fun fromReason(reason: String?): CampaignError? = entries.firstOrNull { it.reason == reason }
    }
}
