/*
 * Carries the member and shop for a cart count request; both may be null, but with no defaults
 * each caller must pass them.
 */
package com.gc.pxgo.compose.application.data.model.cartnum.req

data class ShopCartNumReq( val memberId: Int?,
                           val shopNo: String?)
