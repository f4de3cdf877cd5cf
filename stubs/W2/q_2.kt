// Stand-in for coil3's obfuscated ResourceMetadata: h = package name, i = resource id.
package W2

class q_2(@JvmField val h: String, @JvmField val i: Int)
