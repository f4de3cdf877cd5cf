package com.syleza.sdk

import org.json.JSONObject

/** An inbox message as QG hands it to the app. */
class AiqInbox(
  val notificationId: Int,
  val image: String?,
  val deepLink: String?,
  val title: String?,
  val text: String?,
  val qgPayload: JSONObject?,
  val startTime: Long,
  val endTime: Long
) {
  /** Told when an inbox fetch ends; the message is empty on success. */
  fun interface FetchCallback {
    fun onInboxFetched(success: Boolean, message: String)
  }
}
