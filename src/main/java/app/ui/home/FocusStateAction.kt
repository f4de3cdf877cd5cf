package app.ui.home

import androidx.compose.runtime.MutableState

/** Dismiss of the "try again" dialog: clears the form, closes the dialog and focuses the account field. */
class FocusStateAction(
    private val accountFocusRequester: m0.v_2,
    private val account: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    @Suppress("unused") private val variant: Int,
) : b9.a_2 {
    override fun invoke(): Any {
        account.value = ""
        password.value = ""
        showDialog.value = false
        m0.v_2.b(accountFocusRequester)
        return Unit
    }
}
