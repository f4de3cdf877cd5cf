// Stand-in for the obfuscated androidx.compose.ui.graphics.vector.ImageVector (its constructor is internal): the real
// ImageVector (real), built through the public ImageVector.Builder from a parsed D_2 tree, with its values as a-j.
package u0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(val real: ImageVector) {
    /** ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror) */
    constructor(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, root: D_2,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean,
    ) : this(
        ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, Color(tintColor.toULong()),
            o0.blendModeOf(tintBlendMode), autoMirror,
        ).also { addChildren(it, root) }.build(),
    )

    @JvmField val a: String = real.name
    @JvmField val b: Float = real.defaultWidth.value
    @JvmField val c: Float = real.defaultHeight.value
    @JvmField val d: Float = real.viewportWidth
    @JvmField val e: Float = real.viewportHeight
    /** the real root VectorGroup */
    @JvmField val f: Any = real.root
    @JvmField val g: Long = real.tintColor.value.toLong()
    @JvmField val h: Int = o0.blendModes.indexOf(real.tintBlendMode)
    @JvmField val i: Boolean = real.autoMirror
    /** genId (internal to compose, read by reflection) */
    @JvmField val j: Int = ImageVector::class.java.getMethod("getGenId\$ui_release").invoke(real) as Int

    private companion object {
        val fillTypes = listOf(PathFillType.NonZero, PathFillType.EvenOdd)
        val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
        val joins = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)

        /** Adds the group's children (groups with their own children, and paths) to the builder's current group. */
        @Suppress("UNCHECKED_CAST")
        fun addChildren(builder: ImageVector.Builder, group: D_2) {
            for (child in group.j) {
                if (child is D_2) {
                    builder.addGroup(child.a, child.b, child.c, child.d, child.e, child.f, child.g, child.h, child.i as List<PathNode>)
                    addChildren(builder, child)
                    builder.clearGroup()
                } else if (child is H_2) {
                    builder.addPath(
                        child.b as List<PathNode>, fillTypes[child.c], child.a, child.d?.real, child.e, child.f?.real, child.g,
                        child.h, caps[child.i], joins[child.j], child.k, child.l, child.m, child.n,
                    )
                }
            }
        }
    }
}
