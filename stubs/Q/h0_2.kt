// Stand-in for the obfuscated androidx.compose.material3.SwitchColors (its constructor is internal, so wrapped): real is the real one.
package Q

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class h0_2(@JvmField val real: SwitchColors) {
    companion object {
        /** SwitchDefaults.colors(checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack, uncheckedBorder), the rest at their defaults */
        @JvmStatic
        fun colors(checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, uncheckedThumb: Long, uncheckedTrack: Long,
                   uncheckedBorder: Long, composer: T.o_2): h0_2 {
            fun c(v: Long) = Color(v.toULong())
            val colors: @Composable () -> SwitchColors = {
                SwitchDefaults.colors(
                    checkedThumbColor = c(checkedThumb), checkedTrackColor = c(checkedTrack), checkedBorderColor = c(checkedBorder),
                    uncheckedThumbColor = c(uncheckedThumb), uncheckedTrackColor = c(uncheckedTrack), uncheckedBorderColor = c(uncheckedBorder),
                )
            }
            @Suppress("UNCHECKED_CAST")
            return h0_2((colors as (Composer, Int) -> SwitchColors)(composer.real, 0))
        }
    }
}
