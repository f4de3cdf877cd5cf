/*
 * Address in the current-shop response, with coordinates kept as strings rather than numbers.
 */
package com.gc.pxgo.compose.application.data.model.currentshop.response

data class Address(
    val addressDetail: String,
    val addressId: String,
    val latitude: String,
    val longitude: String,
    val mobile: String,
    val name: String
)
