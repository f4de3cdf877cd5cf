// Stand-in for the obfuscated shrinker-merged class a.a_2: f, g, h_2 are the selection handle's shared image cache (bitmap, canvas, draw scope).
package a

class a_2 {
    companion object {
        /** HandleImageCache.imageBitmap */
        @JvmField var f: o0.f_2? = null

        /** HandleImageCache.canvas */
        @JvmField var g: o0.b_2? = null

        /** HandleImageCache.canvasDrawScope */
        @JvmField var h_2: q0.b_2? = null
    }
}
