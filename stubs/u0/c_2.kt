// Stand-in for the obfuscated ImageVector.Builder.GroupParams: a group being parsed; a set bit in defaults leaves that argument
// at its default (name "", rotation/pivot/translation 0, scale 1, no clip path); j collects the children.
package u0

class c_2(
    name: String?, rotation: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float, translateX: Float,
    translateY: Float, clipPathData: List<*>?, defaults: Int,
) {
    @JvmField val a: String = if (defaults and 1 != 0) "" else name ?: ""
    @JvmField val b: Float = if (defaults and 2 != 0) 0f else rotation
    @JvmField val c: Float = if (defaults and 4 != 0) 0f else pivotX
    @JvmField val d: Float = if (defaults and 8 != 0) 0f else pivotY
    @JvmField val e: Float = if (defaults and 16 != 0) 1f else scaleX
    @JvmField val f: Float = if (defaults and 32 != 0) 1f else scaleY
    @JvmField val g: Float = if (defaults and 64 != 0) 0f else translateX
    @JvmField val h: Float = if (defaults and 128 != 0) 0f else translateY
    @JvmField val i: List<*> = if (defaults and 256 != 0) emptyList<Any>() else clipPathData ?: emptyList<Any>()
    @JvmField val j: MutableList<Any> = ArrayList()
}
