// Stand-in for the obfuscated androidx.compose.ui.text.input.TextFieldValue (final, so wrapped): built like its defaults constructor.
package X0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class w_2(@JvmField val real: TextFieldValue) {
    /** TextFieldValue(text, selection (packed as S0.H_2 gives it), composition = null); [defaults] only marks composition. */
    @Suppress("UNUSED_PARAMETER")
    constructor(selection: Long, defaults: Int, text: String) :
        this(TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt())))
}
