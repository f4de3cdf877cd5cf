/*
 * Shows a round close icon: setDrawable loads the shadowed or unshadowed bitmap resource and wraps
 * it in a CircleImageDrawable sized by InAppDimensions.closeButtonSize, passing the shadow flag on
 * as well.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syleza.qg.R

internal class CloseButton : AppCompatImageView {

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setDrawable(hasShadow: Boolean) {
        val dimens = InAppDimensions(context)
        val id = if (hasShadow) R.drawable.inapp_close_button else R.drawable.inapp_close_button_no_shadow
        // The cast throws ClassCastException unless the resource loads as a BitmapDrawable; that
        // drawable's bitmap is what gets wrapped.
        val drawable = (context.getDrawable(id) as BitmapDrawable).bitmap
        this.setImageDrawable(CircleImageDrawable(context, drawable, dimens.closeButtonSize.toInt(), hasShadow))
    }
}
