// Stand-in for the obfuscated androidx.compose.material3.ProgressIndicatorKt: hands on to the real CircularProgressIndicator.
package Q

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object X_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with its defaults mask (bit 8:
     *  trackColor, bit 16: strokeCap) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: T.o_2, changed: Int, defaults: Int) {
        // Unlike the compiled CircularProgressIndicator, changed is ignored and only defaults bits
        // 8 and 16 are read, so modifier, color and strokeWidth always come as passed.
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp,
                if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap])
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer.real, 0)
    }
}
