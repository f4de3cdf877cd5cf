/*
 * Mutable navigation bar entry; barRouterUrl defaults to empty but may still be null.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class NavigationBarVo(var barRouterUrl: String? = "", var type: Int)
