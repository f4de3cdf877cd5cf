package com.gc.pxgo.compose.application.data.model.login.request

/**
 * The member data typed on the registration form, kept on the login view model until the sign-up
 * request (SignECReq) is sent; identityType is an IdentityType code.
 */
data class ApplyFreecaInputReq(
    val name: String? = null,
    val birthDay: String? = null,
    val email: String? = null,
    val city: String? = null,
    val region: String? = null,
    val address: String? = null,
    val identityType: String? = null,
    val identityValue: String? = null,
)
