// Stand-in for the obfuscated foundation SelectionHandlesKt: a and b are the handle's width and height in dp.
package N

object A_2 {
    /** HandleWidth */
    @JvmField val a: Float = 25f

    /** HandleHeight */
    @JvmField val b: Float = 25f
}
