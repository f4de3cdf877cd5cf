// Stand-in for compose ui's obfuscated Offset: g = plus on packed float pairs.
package n0

object a_2 {
    @JvmStatic fun g(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
