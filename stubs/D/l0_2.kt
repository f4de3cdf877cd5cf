// Stand-in for the obfuscated row MeasurePolicy type: is the real measure policy it wraps.
package D

import androidx.compose.ui.layout.MeasurePolicy

class l0_2(val real: MeasurePolicy) : MeasurePolicy by real
