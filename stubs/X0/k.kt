// Stand-in for the obfuscated androidx.compose.ui.text.input.ImeOptions (final, so wrapped).
package X0

import androidx.compose.ui.text.input.ImeOptions

class k(val real: ImeOptions = ImeOptions.Default)
