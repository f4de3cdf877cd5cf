/*
 * Reads a fixed set of in-app sizes from dimension resources once, when an instance is built;
 * DeleteButton and InAppLayout each create their own instance from a Context.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import com.syleza.qg.R

internal class InAppDimensions(context: Context) {

    /**
     * getDimension returns pixels already scaled for the current display, so callers only round
     * with toInt.
     */
    val badgeSize: Float = context.resources.getDimension(R.dimen.badge_size)

    val badgeMargin: Float = context.resources.getDimension(R.dimen.badge_margin)

    val closeButtonSize: Float = context.resources.getDimension(R.dimen.close_button_size)

    val shadowSize: Float = context.resources.getDimension(R.dimen.shadow_size)

    val shadowShiftX: Float = context.resources.getDimension(R.dimen.shadow_shift_X)

    val shadowShiftY: Float = context.resources.getDimension(R.dimen.shadow_shift_Y)

    val deleteButtonSize: Float = context.resources.getDimension(R.dimen.delete_button_size)

    val deleteButtonBottomMargin: Float = context.resources.getDimension(R.dimen.delete_button_bottom_margin)

    val deleteDistance: Float = context.resources.getDimension(R.dimen.delete_distance)

    val messageStartMargin: Float = context.resources.getDimension(R.dimen.message_start_margin)

    val messageEndMargin: Float = context.resources.getDimension(R.dimen.message_end_margin)
}
