// Stand-in for the obfuscated androidx.compose.ui.layout.MeasurePolicy: is the real measure policy it wraps.
package F0

import androidx.compose.ui.layout.MeasurePolicy

class Q_2(val real: MeasurePolicy) : MeasurePolicy by real
