package app.ui.login

import androidx.compose.runtime.MutableState

/** Flips a boolean state (used to close the message dialog). */
class LoginStateToggle(
    private val state: MutableState<Any?>,
    @Suppress("unused") private val variant: Int,
) : b9.a_2 {
    override fun invoke(): Any {
        state.value = !(state.value as Boolean)
        return Unit
    }
}
