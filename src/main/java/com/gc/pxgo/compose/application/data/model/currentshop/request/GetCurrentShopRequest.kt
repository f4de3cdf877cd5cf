/*
 * Asks for the current shop; latitude and longitude default to the string "0".
 */
package com.gc.pxgo.compose.application.data.model.currentshop.request

data class GetCurrentShopRequest(
    val latitude : String? = "0",
    val longitude : String? = "0",
    val memberId :String?
)
