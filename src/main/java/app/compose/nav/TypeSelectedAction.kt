package app.compose.nav

import androidx.compose.runtime.MutableState
import app.datepicker.MenuOption

/**
 * Choice of an identification type in the picker: stores it, closes the picker and marks the
 * input as pending, so the screen's step effect clears the old value and opens the matching input.
 */
class TypeSelectedAction(
    private val focusRequester: Any?,
    private val selectedType: MutableState<Any?>,
    private val pending: MutableState<Any?>,
    private val value: MutableState<Any?>,
    private val showDatePicker: MutableState<Any?>,
    private val showTypePicker: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        selectedType.value = (option as MenuOption).value
        pending.value = true
        showTypePicker.value = false
    }
}
