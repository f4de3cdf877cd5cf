package app.ui.dialog

import androidx.compose.runtime.MutableState

/** Dismiss callback of a dialog: hides it by clearing its flag. */
class CloseDialogAction(
    private val showDialog: MutableState<Any?>,
    @Suppress("unused") private val variant: Int,
) : b9.a_2 {
    override fun invoke(): Any {
        showDialog.value = false
        return Unit
    }
}
