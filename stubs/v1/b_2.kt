// Stand-in for the obfuscated androidx.core.content.res.TypedArrayUtils: hands on to the real one.
package v1

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

object b_2 {
    /** ComplexColorCompat's colour (b) and shader (c) */
    class ComplexColor(@JvmField val b: Int, @JvmField val c: Shader?)

    /** obtainAttributes(res, theme, set, attrs) */
    @JvmStatic
    fun g(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(res, theme, set, attrs)

    /** hasAttribute(parser, name) */
    @JvmStatic
    fun d(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name)

    /** getNamedComplexColor(typedArray, parser, theme, name, index, 0) */
    @JvmStatic
    fun c(typedArray: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, index: Int): ComplexColor {
        val color = TypedArrayUtils.getNamedComplexColor(typedArray, parser, theme, name, index, 0)
        return ComplexColor(color.color, color.shader)
    }

    /** getNamedColorStateList(typedArray, parser, theme, "tint", 1): the vector's tint */
    @JvmStatic
    fun b(typedArray: TypedArray, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? =
        TypedArrayUtils.getNamedColorStateList(typedArray, parser, theme, "tint", 1)
}
