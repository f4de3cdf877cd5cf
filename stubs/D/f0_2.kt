// Stand-in for the obfuscated androidx.compose.foundation.layout.PaddingValuesImpl: is the real PaddingValues(start, top, end, bottom).
package D

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class f0_2(start: Float, top: Float, end: Float, bottom: Float) : d0_2,
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
