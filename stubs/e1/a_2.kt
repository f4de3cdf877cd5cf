// Stand-in for the obfuscated holder of a measured size (compose ui IntSize, packed): a = the packed size, g() = its height.
package e1

class a_2(@JvmField var a: Long = 0L) {
    companion object {
        @JvmStatic fun g(packed: Long): Int = packed.toInt()
    }
}
