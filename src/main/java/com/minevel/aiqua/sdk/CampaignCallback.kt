package com.minevel.aiqua.sdk

/**
 * What the views of one shown campaign report upwards (badge -> layout -> InAppManager).
 * onError() without an error closes the campaign normally.
 */
internal interface CampaignCallback {
    /** A tap on the collapsed badge: the content should expand. */
    fun onShown() {}

    /** The content is set up (or the badge gave way to it). */
    fun onClosed() {}

    fun onClosed(errorCode: CampaignError?, messageProperties: Map<String?, Any?>?) {}

    fun onError(throwable: Throwable) {}

    fun onError(error: CampaignError? = null, errorProperties: Map<String, Any>? = null) {}
}
