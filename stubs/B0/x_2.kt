// Stand-in for compose ui's obfuscated PointerInputChange: b = uptime millis, l = packed position, k = historical changes,
// pressed/previousPressed as in the real one.
package B0

class x_2(
    @JvmField val b: Long,
    @JvmField val l: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val k: List<c_2>? = null,
)
