/*
 * Wraps a single non-null integer member id.
 */
package com.gc.pxgo.shortvideo.model

data class MemberStateInfoReq(
    val memberId: Int
)
