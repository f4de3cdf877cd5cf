/*
 * Version record made of three required strings: hard version, link and soft version.
 */
package com.gc.pxgo.compose.application.data.model.version.resp

data class Aosv(
    val hardVersion: String,
    val link: String,
    val softVersion: String
)
