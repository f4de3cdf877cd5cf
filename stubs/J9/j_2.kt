// Stand-in for kotlin-reflect's obfuscated JvmType.Primitive: i = its JvmPrimitiveType (null for void).
package J9

class j_2(@JvmField val i: Y9.c_2?) : k()
