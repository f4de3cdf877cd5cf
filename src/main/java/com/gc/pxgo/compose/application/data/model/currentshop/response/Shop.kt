/*
 * Shop with string coordinates and a name; shopNo is nullable and has a default.
 */
package com.gc.pxgo.compose.application.data.model.currentshop.response

data class Shop(
    val latitude: String,
    val longitude: String,
    val shopName: String,
    val shopNo: String? = ""
)
