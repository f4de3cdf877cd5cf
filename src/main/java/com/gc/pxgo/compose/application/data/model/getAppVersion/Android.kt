/*
 * Holds the Android hard and soft version strings plus a link, all kept as text.
 */
package com.gc.pxgo.compose.application.data.model.getAppVersion

data class Android(
    val hard_version: String,
    val link: String,
    val soft_version: String
)
