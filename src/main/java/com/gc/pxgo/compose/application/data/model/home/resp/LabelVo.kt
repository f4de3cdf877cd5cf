/*
 * Describes one home label; width and height default to 0, and color defaults to opaque white.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

import androidx.compose.ui.graphics.Color

data class LabelVo(
    val type: Int,
    val value: String,
    val width:Int = 0,
    val height:Int = 0,
    val color:Color = Color(0xFFFFFFFF),
) {
    /**
     * Kept only in source, so nothing checks that type holds one of these codes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            const val IMG = 1
            const val SOLID = 2
            const val HOLLOW = 3
        }
    }
}
