// Stand-in for the obfuscated kotlin.reflect.jvm.internal.KotlinReflectionInternalError: the real type.
package a9

typealias a_2 = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
