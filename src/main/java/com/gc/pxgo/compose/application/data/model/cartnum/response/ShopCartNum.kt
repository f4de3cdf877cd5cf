/*
 * Holds an integer count taken from a shopping-cart count response.
 */
package com.gc.pxgo.compose.application.data.model.cartnum.response

data class ShopCartNum(
    val shopCartNum:Int
)
