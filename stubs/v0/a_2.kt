// Stand-in for the obfuscated AndroidVectorParser: the XML parser (a), the changing configurations read so far (b) and a PathParser (c).
package v0

import android.content.res.TypedArray
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

class a_2(@JvmField val a: XmlPullParser) {
    @JvmField var b: Int = 0
    @JvmField val c = PathParser()

    /** getNamedFloat(typedArray, name, index, default), recording the array's changing configurations */
    fun a(typedArray: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        val value = TypedArrayUtils.getNamedFloat(typedArray, a, name, index, defaultValue)
        b(typedArray.changingConfigurations)
        return value
    }

    /** updateConfig: adds changing configurations */
    fun b(config: Int) {
        b = b or config
    }
}
