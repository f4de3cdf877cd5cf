// Stand-in for the obfuscated kotlin-reflect Name: wraps the real one.
package Q9

import kotlin.reflect.jvm.internal.impl.name.Name

class f_2(val name: Name) {
    override fun equals(other: Any?) = other is f_2 && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = name.toString()

    companion object {
        @JvmStatic
        fun d(string: String) = f_2(Name.guessByFirstCharacter(string))
    }
}
