/*
 * These are the two outcomes of the PxGo token fetch that the view model emits.
 */
package com.gc.pxgo.shortvideo

import com.gc.pxgo.compose.application.data.model.login.response.GetPxgoTokenResponse

sealed class VideoEvent {
    data class GetPxgoTokenFailed(private val errCode: String, private val errMsg: String) : VideoEvent()
    data class GetPxgoTokenSuccess(val data: GetPxgoTokenResponse) : VideoEvent()
}
