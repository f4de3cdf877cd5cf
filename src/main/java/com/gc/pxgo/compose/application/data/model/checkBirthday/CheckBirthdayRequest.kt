/*
 * Wraps one birthday string, which Gson writes under the JSON key "birthday".
 */
package com.gc.pxgo.compose.application.data.model.checkBirthday

import com.google.gson.annotations.SerializedName as b_2

data class CheckBirthdayRequest(
    @b_2("birthday")
    val birthday: String
)
