/*
 * Splash kinds; each SerializedName sets the lowercase string Gson reads and writes for that
 * constant.
 */
package com.gc.pxgo.compose.application.data.model.splash

import com.google.gson.annotations.SerializedName

enum class SplashType {
    @SerializedName("image")
    IMAGE,

    @SerializedName("lottie")
    LOTTIE,

    @SerializedName("default")
    DEFAULT
}
