// Stand-in for the obfuscated column MeasurePolicy type: is the real measure policy it wraps.
package D

import androidx.compose.ui.layout.MeasurePolicy

class A_2(val real: MeasurePolicy) : MeasurePolicy by real
