/*
 * UI state that mirrors the navigation bars response and adds an isLoading flag, which defaults to
 * true so a new state reads as loading.
 */
package com.gc.pxgo.compose.application.data.model.indexNavigationBars.state

import com.gc.pxgo.compose.application.data.model.home.resp.NavigationBarVo

data class IndexNavigationBarsState(
    val messageRouterUrl: String? = "",
    val navigationBarList: List<NavigationBarVo>? = null,
    val searchPageRouterUrl: String? = "",
    val isLoading:Boolean = true
)
