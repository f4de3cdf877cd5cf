// Stand-in for the obfuscated kotlin.collections.EmptyList: an empty read-only list, a its single instance.
package O8

class x_2 private constructor() : List<Any?> by emptyList() {
    override fun equals(other: Any?) = other is List<*> && other.isEmpty()
    override fun hashCode() = 1
    override fun toString() = "[]"

    companion object {
        @JvmField val a = x_2()
    }
}
