/*
 * Response carrying navigation bar entries plus message and search-page router URLs; each field is
 * nullable, with empty-string or null defaults.
 */
package com.gc.pxgo.compose.application.data.model.indexNavigationBars.resp

import com.gc.pxgo.compose.application.data.model.home.resp.NavigationBarVo

data class IndexNavigationBarsResp(
    val messageRouterUrl: String? = "",
    val navigationBarList: List<NavigationBarVo>? = null,
    val searchPageRouterUrl: String? = ""
)
