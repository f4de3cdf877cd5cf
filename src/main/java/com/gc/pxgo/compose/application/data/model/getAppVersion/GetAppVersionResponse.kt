/*
 * Pairs the Android and iOS version records; both are non-null, so each platform entry must be
 * present.
 */
package com.gc.pxgo.compose.application.data.model.getAppVersion

data class GetAppVersionResponse(
    val android: Android,
    val ios: Ios
)
