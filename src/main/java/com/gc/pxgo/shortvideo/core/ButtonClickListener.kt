package com.gc.pxgo.shortvideo.core

import android.content.DialogInterface
import android.view.View

/** A dialog button: the click hands the dialog to the action. */
class ButtonClickListener(
    private val action: (DialogInterface) -> Unit,
    private val dialog: DialogInterface
) : View.OnClickListener {
    override fun onClick(v: View) = action(dialog)
}
