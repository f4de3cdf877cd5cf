// Stand-in for the obfuscated androidx.compose.ui.geometry.Size boxed: a = the packed width (high 32 bits) and height.
package n0

class d_2(@JvmField val a: Long)
