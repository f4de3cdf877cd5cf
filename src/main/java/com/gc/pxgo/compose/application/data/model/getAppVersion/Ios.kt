/*
 * Mirrors the Android record field for field, carrying the iOS version strings and link.
 */
package com.gc.pxgo.compose.application.data.model.getAppVersion

data class Ios(
    val hard_version: String,
    val link: String,
    val soft_version: String
)
