// Stand-in for the obfuscated androidx.compose.ui.graphics.vector.VectorPath (its constructor is internal, so mirrored).
package u0

class H_2(
    @JvmField val a: String, @JvmField val b: List<*>, @JvmField val c: Int, @JvmField val d: o0.n_2?, @JvmField val e: Float,
    @JvmField val f: o0.n_2?, @JvmField val g: Float, @JvmField val h: Float, @JvmField val i: Int, @JvmField val j: Int,
    @JvmField val k: Float, @JvmField val l: Float, @JvmField val m: Float, @JvmField val n: Float,
)
