/*
 * Draws an image view at the bottom centre of a RelativeLayout parent, sized as a square from
 * InAppDimensions and raised by its bottom margin. It starts as GONE, so whatever adds it must
 * make it visible.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.syleza.qg.R

@SuppressLint("ViewConstructor")
class DeleteButton(context: Context, attributeSet: AttributeSet? = null): AppCompatImageView(context, attributeSet) {

    init {
        val dimensions = InAppDimensions(context)
        val size = dimensions.deleteButtonSize.toInt()

        val layoutParams = RelativeLayout.LayoutParams(size, size)
            .apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                bottomMargin = dimensions.deleteButtonBottomMargin.toInt()
            }

        setImageDrawable(context.getDrawable(R.drawable.inapp_delete_button))
        this.layoutParams = layoutParams
        visibility = GONE
    }
}
