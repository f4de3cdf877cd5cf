// Stand-in for the obfuscated androidx.compose.ui.text.style.TextDecoration (wrapped): c = Underline.
package d1

import androidx.compose.ui.text.style.TextDecoration

class l(val real: TextDecoration) {
    companion object {
        /** TextDecoration.Underline */
        @JvmField
        val c: l = l(TextDecoration.Underline)
    }
}
