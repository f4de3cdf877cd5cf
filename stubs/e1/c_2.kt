// Stand-in for the obfuscated androidx.compose.ui.unit.Density: wraps the real density (c = density, E = Dp.toPx).
package e1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class c_2(val real: Density) {
    /** density */
    fun c(): Float = real.density

    /** dp.toPx() */
    fun E(dp: Float): Float = with(real) { dp.dp.toPx() }
}
