// Stand-in for the obfuscated kotlin-reflect metadata NameResolver: the real interface, under the short member names.
package N9

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

interface f_2 : NameResolver {
    fun b(index: Int): String = getString(index)
    fun i(index: Int): String = getQualifiedClassName(index)
    fun g(index: Int): Boolean = isLocalClassName(index)
}
