package app.ui.settings

import androidx.compose.runtime.MutableState
import androidx.navigation.A_2

/**
 * Two dialog callbacks. Built with (account, password, dialog): dismiss of the input-error dialog,
 * which clears the password and closes it. Built with (scope, navController, dialog, 0): confirm
 * of the delete-account dialog, which closes it and opens the delete-account flow.
 */
class SettingsStateAction private constructor(
    private val variant: Int,
    private val second: Any?,
    private val dialog: MutableState<Any?>,
) : b9.a_2 {
    constructor(account: MutableState<Any?>, password: MutableState<Any?>, dialog: MutableState<Any?>) :
        this(1, password, dialog)

    constructor(coroutineScope: Any?, navController: A_2, dialog: MutableState<Any?>, variant: Int) :
        this(variant, navController, dialog)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        dialog.value = false
        if (variant == 0) {
            (second as A_2).navigate("deleteAccountFlowHost", null, null)
        } else {
            (second as MutableState<Any?>).value = ""
        }
        return Unit
    }
}
