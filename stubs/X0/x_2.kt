// Stand-in for the obfuscated androidx.compose.ui.text.input.TextInputService: wraps the real one.
package X0

import androidx.compose.ui.text.input.TextInputService

class x_2(val real: TextInputService)
