package app.ui.login

import androidx.compose.runtime.MutableState
import androidx.navigation.A_2

/**
 * Closes the dialog and then leaves the screen (navigation first, as the other dialogs here): back to
 * the password login the reset began from, else one step back.
 */
class LoginNavigateAction(
    private val loginNavController: A_2,
    private val showDialog: MutableState<Any?>,
    @Suppress("unused") private val variant: Int,
) : b9.a_2 {
    override fun invoke(): Any {
        if (!loginNavController.popBackStack("loginPassword", false)) loginNavController.m()
        showDialog.value = false
        return Unit
    }
}
