/*
 * Wrapper that holds exactly one non-null Aosv version record.
 */
package com.gc.pxgo.compose.application.data.model.version.resp

data class AppVersionVo(
    val aosv: Aosv
)
