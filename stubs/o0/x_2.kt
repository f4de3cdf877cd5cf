// Stand-in for the obfuscated androidx.compose.ui.graphics ColorKt / RectangleShape: hands on to the real ones.
package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object x_2 {
    /** RectangleShape */
    @JvmField val b: Shape = RectangleShape

    /** Color(argb) as a packed long */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(red, green, blue, alpha) as a packed long */
    @JvmStatic
    fun d(red: Int, green: Int, blue: Int, alpha: Int): Long = Color(red, green, blue, alpha).value.toLong()

    /** Color(argb long) as a packed long */
    @JvmStatic
    fun e(argb: Long): Long = Color(argb).value.toLong()

    /** toArgb(color) */
    @JvmStatic
    fun A(color: Long): Int = Color(color.toULong()).toArgb()

    /** RectF.toComposeRect() */
    @JvmStatic
    fun K(rect: android.graphics.RectF): n0.b_2 = n0.b_2(rect.left, rect.top, rect.right, rect.bottom)
}
