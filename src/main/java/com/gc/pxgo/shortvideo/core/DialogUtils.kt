package com.gc.pxgo.shortvideo.core

import android.content.res.Resources

object DialogUtils {
    /** Side inset of the login dialog: 32 dp. */
    @JvmStatic
    fun getHorizontalPadding(): Int = (32 * Resources.getSystem().displayMetrics.density).toInt()
}
