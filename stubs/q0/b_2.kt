// Stand-in for the obfuscated CanvasDrawScope: draws through the real one with the density, direction, canvas and size in a.
package q0

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class b_2 : d_2(null) {
    /** drawParams: a density, b layout direction, c canvas, d packed size */
    class Params {
        @JvmField var a: androidx.compose.ui.unit.Density? = null
        @JvmField var b: androidx.compose.ui.unit.LayoutDirection? = null
        @JvmField var c: o0.b_2? = null
        @JvmField var d: Long = 0L
    }

    @JvmField val a = Params()
    private val canvasScope = CanvasDrawScope()

    override fun <R> on(block: DrawScope.() -> R): R {
        var result: Any? = null
        canvasScope.draw(a.a!!, a.b!!, a.c!!, size(a.d)) { result = block() }
        @Suppress("UNCHECKED_CAST")
        return result as R
    }
}
