// Stand-in for the obfuscated androidx.compose.foundation.text.KeyboardOptions (final, so wrapped): built like its defaults constructor.
package J

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

class Z_2(val real: KeyboardOptions) {
    /** KeyboardOptions(keyboardType = [keyboardType]) with the rest at their defaults; bit 2 of [defaults] drops the type too. */
    constructor(keyboardType: Int, defaults: Int) : this(
        KeyboardOptions(keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else TYPES[keyboardType])
    )

    companion object {
        /** The real KeyboardType by its number. */
        private val TYPES = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
        )
    }
}
