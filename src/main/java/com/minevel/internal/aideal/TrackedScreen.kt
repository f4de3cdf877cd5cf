package com.minevel.internal.aideal

/** The screen being logged: an Activity, a Fragment or a WebView. */
internal typealias TrackedScreen = TrackTarget
