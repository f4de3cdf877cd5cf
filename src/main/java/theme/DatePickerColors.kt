package theme

import androidx.compose.ui.graphics.Color

/** Colours of the date pickers, as packed Compose colour values for the decompiled screens. */
object DatePickerColors {
    /** Background of the bar holding the dismiss and confirm buttons above the wheels. */
    @JvmField val actionBarBackground: Long = Color(0xFFF2F2F2).value.toLong()
}
