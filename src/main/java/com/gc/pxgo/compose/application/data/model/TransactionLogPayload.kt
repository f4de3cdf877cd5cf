/*
 * Describes one transaction log entry for Gson, whose keys are the snake_case names in
 * @SerializedName, so renaming a Kotlin property leaves the JSON field unchanged.
 */
package com.gc.pxgo.compose.application.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only action has no default; every other field defaults to null, so a caller sets just the fields
 * that apply. details is typed Any, so Gson serializes whatever object is passed in its place.
 */
data class TransactionLogPayload(
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("flow_type") val flowType: String? = null,
    @SerializedName("action") val action: String,
    @SerializedName("duration_ms") val durationMs: Long? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("is_cached") val isCached: Boolean? = null,
    @SerializedName("verify_type") val verifyType: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("payment_page_url") val paymentPageUrl: String? = null,
    @SerializedName("details") val details: Any? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("biz_code") val bizCode: String? = null,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("screen_name") val screenName: String? = null,
    @SerializedName("back_type") val backType: String? = null,
)
