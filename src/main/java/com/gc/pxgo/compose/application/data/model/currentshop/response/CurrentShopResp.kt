/*
 * Pairs an address with a shop that may be null.
 */
package com.gc.pxgo.compose.application.data.model.currentshop.response

data class CurrentShopResp(
    val address: Address,
    val shop: Shop?
)
