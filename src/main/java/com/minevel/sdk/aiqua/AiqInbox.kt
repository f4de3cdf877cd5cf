package com.minevel.sdk.aiqua

import org.json.JSONObject

/** One inbox message as the SDK keeps it; [status] is "unread", "read" or "deleted". */
class AiqInbox(
    val notificationId: Int,
    val image: String?,
    val deepLink: String?,
    val title: String?,
    val text: String?,
    val qgPayload: JSONObject?,
    val startTime: Long,
    val endTime: Long,
    var status: String = "unread",
) {
    /** Inbox states in the order they can move (never back). */
    enum class Status { UNREAD, READ, DELETED }
}
