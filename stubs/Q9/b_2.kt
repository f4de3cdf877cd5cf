// Stand-in for the obfuscated kotlin-reflect ClassId: wraps the real one.
package Q9

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

class b_2(val classId: ClassId) {
    override fun equals(other: Any?) = other is b_2 && other.classId == classId
    override fun hashCode() = classId.hashCode()
    override fun toString() = classId.toString()

    companion object {
        /** ClassId.fromString: "pkg/path/Outer.Inner" splits at the last '/' into package and class names. */
        @JvmStatic
        fun e(qualifiedName: String, isLocal: Boolean) = b_2(
            ClassId(
                FqName(qualifiedName.substringBeforeLast('/', "").replace('/', '.')),
                FqName(qualifiedName.substringAfterLast('/')),
                isLocal,
            ),
        )
    }
}
