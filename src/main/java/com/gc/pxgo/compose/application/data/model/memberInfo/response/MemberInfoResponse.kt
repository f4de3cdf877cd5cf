/*
 * Holds a required integer member ID plus a nullable member number and mobile.
 */
package com.gc.pxgo.compose.application.data.model.memberInfo.response

data class MemberInfoResponse(
    val memberId: Int,
    val memberNo: String?,
    val mobile: String?
)
