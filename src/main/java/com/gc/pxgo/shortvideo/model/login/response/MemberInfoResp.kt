/*
 * Holds a member's profile as an immutable data class of nullable properties, each with a default,
 * so it can be built from any subset of values.
 */
package com.gc.pxgo.shortvideo.model.login.response

/**
 * Properties typed Any default to a new plain object rather than null, so they read as non-null
 * unless null is passed explicitly.
 */
data class MemberInfoResp(
    val address: String? = "",
    val birthday: Any? = Any(),
    val carriercodeDisplay: String? = "",
    val carriercodeHidden: String? = "",
    val consumptionAmount: Int? = 0,
    val consumptionAmountUpdateTime: Any? = Any(),
    val consumptionNum: Int? = 0,
    val email: String? = "",
    val emailNotification: Int? = 0,
    val exclusivePromoCode: String? = "",
    val gender: Any? = Any(),
    val icon: Any? = Any(),
    val idCard: Any? = Any(),
    val integration: Int? = 0,
    val isPxpayPlus: Int? = 0,
    val memberId: Int? = 0,
    val memberNickname: String? = "",
    val memberNo: String? = "",
    val mobile: String? = "",
    val mobileCountryCode: String? = "",
    val printing: Int? = 0,
    val pushNotification: Int? = 0,
    val smsNotification: Int? = 0
)
