/*
 * The defaults describe a DEFAULT-type splash with no file or url that does not loop, has not
 * finished animating and has not been displayed.
 */
package com.gc.pxgo.compose.application.data.model.splash

import java.io.File

data class SplashDisplayData(
    val type: SplashType = SplashType.DEFAULT,
    val file: File? = null,
    val url: String? = null,
    val isLoop: Boolean = false,
    val isDefault: Boolean = true,
    val isAnimationFinished: Boolean = false,
    val hasDisplayed: Boolean = false
)
