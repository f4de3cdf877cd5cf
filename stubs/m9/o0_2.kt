// Stand-in for the obfuscated kotlin-reflect KTypeParameterImpl (internal to kotlin-reflect, so a plain class): b gives its
// upper bounds.
package m9

class o0_2(@JvmField val b: () -> Any?)
