/*
 * Holds one channel service entry with every field nullable, so absent values need handling.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class ChannelServicesVo(
    val channel: Int?,
    val channelRouteUrl: String?,
    val id: Int?,
    val picUrl: String?,
    val showFlag: Int?,
    val sort: Int?,
    val coffeeCount: Int?,
)
