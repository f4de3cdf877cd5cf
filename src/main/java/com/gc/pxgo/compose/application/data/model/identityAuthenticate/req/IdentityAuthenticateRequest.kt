/*
 * Holds identity-verification input for Gson serialization; the aliased annotation maps each
 * property to a snake_case JSON key.
 */
package com.gc.pxgo.compose.application.data.model.identityAuthenticate.req

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Only phoneNumber is non-null; every other field may be null.
 */
data class IdentityAuthenticateRequest(

    @FieldName("phone_number")
    val phoneNumber: String,

    @FieldName("name")
    val name: String?,

    @FieldName("birth_day")
    val birthDay: String?,

    @FieldName("email")
    val email: String?,

    @FieldName("tran_password")
    val tranPassword: String?,

    @FieldName("card_no")
    val cardNo: String?
)
