/*
 * Fields map to the JSON keys named in @SerializedName. Only appId has a default, so the
 * transaction ID, app version and device ID must always be supplied.
 */
package com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.request

import com.google.gson.annotations.SerializedName

data class CheckPaymentUrlRequest(
    @SerializedName("transaction_id") // 使用 @SerializedName 指定 JSON 字段名称
    val transactionId: String,

    @SerializedName("app_id")
    val appId: String="PXGO2.0",

    @SerializedName("appversion")
    val appversion: String,

    @SerializedName("device_id")
    val deviceId: String,
)
