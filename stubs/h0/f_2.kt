// Stand-in for the obfuscated androidx.compose.ui.Alignment.Horizontal: is the real alignment it wraps.
package h0

import androidx.compose.ui.Alignment

class f_2(val real: Alignment.Horizontal) : Alignment.Horizontal by real
