// Stand-in for the obfuscated AnnotatedString.Range: a = item, b = start, c = end (exclusive), d = tag.
package S0

class e_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: String)
