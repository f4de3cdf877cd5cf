package app.ui.settings

import androidx.compose.runtime.MutableState
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/**
 * Settings dialog callbacks. Variants 0 and 2 close the dialog; variant 1 (confirm, built with the
 * view model) closes it and opens the view model's result dialog that follows it.
 */
class SettingsDialogAction(
    private val settingsViewModel: SettingsViewModel?,
    private val dialog: MutableState<Boolean>,
    private val variant: Int,
) : b9.a_2 {
    constructor(dialog: MutableState<Boolean>, variant: Int) : this(null, dialog, variant)

    override fun invoke(): Any {
        dialog.value = false
        if (variant == 1) settingsViewModel?.showResultDialog?.value = true
        return Unit
    }
}
