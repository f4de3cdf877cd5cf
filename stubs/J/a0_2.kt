// Stand-in for compose foundation's obfuscated LegacyTextFieldState: b() = hasFocus; inputSession is the running input
// session that W_2 starts and ends.
package J

import androidx.compose.ui.text.input.TextInputSession

class a0_2 {
    @JvmField var hasFocus = false
    @JvmField var inputSession: TextInputSession? = null

    fun b(): Boolean = hasFocus
}
