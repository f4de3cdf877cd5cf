/*
 * Groups twelve nullable string fields, such as picUrl, userName and userNo, for a member home
 * page; any of them may be null, so every reader must handle absence.
 */
package com.gc.pxgo.compose.application.data.model.profile

data class MemberHomePageVo(
    val about: String?,
    val address: String?,
    val commonProblems: String?,
    val invoice: String?,
    val memberRight: String?,
    val orderConsultation: String?,
    val picUrl: String?,
    val privacy: String?,
    val setting: String?,
    val userName: String?,
    val userNo: String?,
    val customer: String?
)
