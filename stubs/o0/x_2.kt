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

    /** ImageBitmap(width, height, config): config 0 Argb8888, 1 Alpha8, 2 Rgb565 */
    @JvmStatic
    fun g(width: Int, height: Int, config: Int): f_2 = f_2(
        android.graphics.Bitmap.createBitmap(
            width, height,
            when (config) {
                1 -> android.graphics.Bitmap.Config.ALPHA_8
                2 -> android.graphics.Bitmap.Config.RGB_565
                else -> android.graphics.Bitmap.Config.ARGB_8888
            }
        )
    )

    /** Canvas(image): a canvas drawing into the bitmap */
    @JvmStatic
    fun a(image: f_2): b_2 = b_2(androidx.compose.ui.graphics.Canvas(android.graphics.Canvas(image.a)))

    /** toArgb(color) */
    @JvmStatic
    fun A(color: Long): Int = Color(color.toULong()).toArgb()

    /** RectF.toComposeRect() */
    @JvmStatic
    fun K(rect: android.graphics.RectF): n0.b_2 = n0.b_2(rect.left, rect.top, rect.right, rect.bottom)

    /** Color(Color.White's ARGB): white as a packed long */
    @JvmStatic
    fun u(): Long = Color(r_2.i).value.toLong()

    /** Color(packed).toArgb() */
    @JvmStatic
    fun H(color: Long): Int = Color(color.toULong()).toArgb()
}
