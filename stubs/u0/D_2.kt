// Stand-in for the obfuscated androidx.compose.ui.graphics.vector.VectorGroup (its constructor is internal, so mirrored):
// name, rotation, pivot, scale, translation, clip path nodes (i) and children (j: D_2 groups and H_2 paths).
package u0

class D_2(
    @JvmField val a: String, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float,
    @JvmField val f: Float, @JvmField val g: Float, @JvmField val h: Float, @JvmField val i: List<*>, @JvmField val j: List<Any>,
)
