/*
 * Gson model of a server splash config. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor, and keys missing from the JSON keep these defaults.
 */
package com.gc.pxgo.compose.application.data.model.splash

import com.google.gson.annotations.SerializedName

data class SplashConfigResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("file_url") var url: String? = null,
    @SerializedName("img_type") var imgType: Int = 1,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
    @SerializedName("is_carousel") val isLoop: Boolean? = null
) {
    // 提供便捷的类型转换属性
    val type: SplashType
        get() = when (imgType) {
            // imgType 2 yields LOTTIE. Any code other than 1 or 2, such as 0 or 3, yields DEFAULT
            // instead of failing.
            1 -> SplashType.IMAGE
            2 -> SplashType.LOTTIE
            else -> SplashType.DEFAULT
        }
}
