// Stand-in for kotlin-reflect's obfuscated JvmType.Object: d() makes one from an internal name.
package J9

class f_2(@JvmField val internalName: String) : k() {
    companion object {
        @JvmStatic fun d(internalName: String): k = f_2(internalName)
    }
}
