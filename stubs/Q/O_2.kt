// Stand-in for the obfuscated androidx.compose.material3.IconKt: hands on to the real Icon(painter, ...).
package Q

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object O_2 {
    /** Icon(painter, contentDescription, modifier, tint) with its defaults mask (bit 2: modifier) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: T.o_2, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Icon(painter, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier, Color(tint.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer.real, 0)
    }
}
