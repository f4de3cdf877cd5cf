// Stand-in for kotlin-reflect's obfuscated JvmClassName: c() = byFqNameWithoutInnerClasses, e() = internal name.
package Y9

class b_2 private constructor(private val internalName: String) {
    fun e(): String = internalName

    companion object {
        @JvmStatic fun c(fqName: String): b_2 = b_2(fqName.replace('.', '/'))
    }
}
