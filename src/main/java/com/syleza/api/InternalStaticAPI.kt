package com.syleza.api

import android.content.Context

/** Set-up calls used by hybrid (web or cross-platform) wrappers of the SDK. */
interface InternalStaticAPI {
    fun initializeSdkForHybrid(context: Context, sdkType: String, sdkVersion: String, appId: String, senderId: String)
    fun initializeSdkForHybrid(context: Context, sdkType: String, sdkVersion: String, appId: String)
}
