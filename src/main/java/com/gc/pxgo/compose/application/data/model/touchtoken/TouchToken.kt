/*
 * Wraps one touchToken string, which defaults to empty when no value is given.
 */
package com.gc.pxgo.compose.application.data.model.touchtoken

data class TouchToken(
    val touchToken: String = ""
)
