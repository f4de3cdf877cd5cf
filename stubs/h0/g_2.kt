// Stand-in for the obfuscated androidx.compose.ui.Alignment.Vertical: is the real alignment it wraps.
package h0

import androidx.compose.ui.Alignment

class g_2(val real: Alignment.Vertical) : Alignment.Vertical by real
