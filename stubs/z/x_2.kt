// Stand-in for the obfuscated androidx.compose.foundation.BorderModifierNodeElement: the real Modifier.border(width, brush, shape).
package z

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class x_2(width: Float, brush: o0.M_2, shape: Shape) : h0.RealModifier(Modifier.border(width.dp, brush.real, shape))
