// Stand-in for the obfuscated androidx.compose.material3.ButtonDefaults: hands on to the real buttonColors.
package Q

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object s_2 {
    /** buttonColors(containerColor), the other colours at their defaults */
    @JvmStatic
    fun a(containerColor: Long, composer: T.o_2): r_2 {
        val colors: @Composable () -> ButtonColors = { ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())) }
        @Suppress("UNCHECKED_CAST")
        return r_2((colors as (Composer, Int) -> ButtonColors)(composer.real, 0))
    }

    /** outlinedButtonColors(contentColor), the other colours at their defaults */
    @JvmStatic
    fun c(contentColor: Long, composer: T.o_2): r_2 {
        val colors: @Composable () -> ButtonColors = { ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong())) }
        @Suppress("UNCHECKED_CAST")
        return r_2((colors as (Composer, Int) -> ButtonColors)(composer.real, 0))
    }

    /** ContentPadding: ButtonDefaults' 24 dp start/end, 8 dp top/bottom */
    @JvmField
    val a: D.f0_2 = D.f0_2(24f, 8f, 24f, 8f)
}
