// Stand-in for kotlin-reflect's obfuscated JvmPrimitiveType: e() = the wrapper's fully qualified name.
package Y9

enum class c_2(private val wrapperFqName: String) {
    BOOLEAN("java.lang.Boolean"), CHAR("java.lang.Character"), BYTE("java.lang.Byte"), SHORT("java.lang.Short"),
    INT("java.lang.Integer"), FLOAT("java.lang.Float"), LONG("java.lang.Long"), DOUBLE("java.lang.Double");

    fun e(): String = wrapperFqName
}
