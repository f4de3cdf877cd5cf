/*
 * Lists of link query parameter names the SDK reads. The tracking and attribution lists both
 * include qgclid, while the Universal Analytics list does not.
 */
package com.minevel.aiqua.sdk

/** Query parameters the SDK reads from opened links. */
internal object SdkConstants {
    val DEEP_LINK_TRACK_PARAMS = listOf("utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content", "qgclid")
    val UNIVERSAL_ANALYTICS_LINK_TRACK_PARAMS = listOf("utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content")
    val DEEP_LINK_ATTRIBUTION_PARAMS = listOf("qgclid", "notificationId", "campaignId")
}
