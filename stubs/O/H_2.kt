// Stand-in for the obfuscated ButtonColors: a container, b content, c disabled container, d disabled content (packed colours).
package O

class H_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)
