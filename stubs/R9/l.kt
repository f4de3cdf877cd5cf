// Stand-in for protobuf-lite's obfuscated ExtendableMessage: a = its extensions' FieldSet; l = hasExtension,
// k = getExtension, o = verifyExtensionContainingType.
package R9

open class l {
    @JvmField val a = g_2()

    fun o(extension: n_2<*, *>) {}

    fun l(extension: n_2<*, *>): Boolean {
        o(extension)
        return a.a.containsKey(extension.d)
    }

    fun k(extension: n_2<*, *>): Any? {
        o(extension)
        val value = a.a[extension.d] ?: return extension.defaultValue
        return if (extension.d.c) (value as List<*>).map { extension.a(it) } else extension.a(value)
    }
}
