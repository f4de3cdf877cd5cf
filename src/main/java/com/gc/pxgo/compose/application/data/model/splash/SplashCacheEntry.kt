/*
 * Holds one splash item's source url, local file path, start and end times and loop flag.
 */
package com.gc.pxgo.compose.application.data.model.splash

data class SplashCacheEntry(
    val id: Int,
    val url: String,
    val type: String,
    val localPath: String,
    val startTime: String,
    val endTime: String,
    val isLoop: Boolean
)
