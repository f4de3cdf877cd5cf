// Stand-in for the obfuscated BlendModeColorFilter(color, blendMode): the real ColorFilter.tint (colour packed, blend mode by value).
package o0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** BlendMode values 0-14 in the order of their packed values (Clear = 0 ... Screen = 14) */
internal val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
    BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus,
    BlendMode.Modulate, BlendMode.Screen,
)

/** The real BlendMode for its packed value (SrcIn for values without one here) */
internal fun blendModeOf(value: Int): BlendMode = blendModes.getOrElse(value) { BlendMode.SrcIn }

/** ColorFilter.tint(color, blendMode) */
fun k(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), blendModeOf(blendMode))
