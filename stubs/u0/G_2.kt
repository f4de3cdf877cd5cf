// Stand-in for the obfuscated androidx.compose.ui.graphics.vector.VectorPainter (final, constructor internal): a Painter
// drawing through the real VectorPainter over the group component; f (size), g (autoMirror) and h (the VectorComponent's
// colour filter g, viewport size i and name c) set the real painter's values (internal setters, reached by reflection).
package u0

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import java.lang.reflect.Method

class G_2(groupComponent: b_2) : Painter() {
    private val real: Painter = painterClass.getConstructor(groupComponent.real.javaClass).newInstance(groupComponent.real) as Painter
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    /** A value the real painter holds: setValue hands it to the real setter. */
    class Slot(private val set: (Any?) -> Unit) {
        fun setValue(value: Any?) = set(value)
    }

    /** The painter's VectorComponent */
    inner class Component {
        @JvmField val g = Slot { setter("setIntrinsicColorFilter\$ui_release", ColorFilter::class.java).invoke(real, it) }
        @JvmField val i = Slot { setter("setViewportSize-uvyYCjk\$ui_release", Long::class.java).invoke(real, (it as n0.d_2).a) }
        var c: String? = null
            set(value) {
                field = value
                setter("setName\$ui_release", String::class.java).invoke(real, value ?: "")
            }
    }

    @JvmField val f = Slot { setter("setSize-uvyYCjk\$ui_release", Long::class.java).invoke(real, (it as n0.d_2).a) }
    @JvmField val g = Slot { setter("setAutoMirror\$ui_release", Boolean::class.java).invoke(real, it as Boolean) }
    @JvmField val h = Component()

    override val intrinsicSize get() = real.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        with(real) { draw(size, alpha, colorFilter) }
    }

    private companion object {
        val painterClass: Class<*> = Class.forName("androidx.compose.ui.graphics.vector.VectorPainter")

        fun setter(name: String, type: Class<*>): Method = painterClass.getMethod(name, type)
    }
}
