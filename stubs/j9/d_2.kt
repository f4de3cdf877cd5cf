// Stand-in for the obfuscated kotlin.reflect.KClass: the real type.
package j9

typealias d_2 = kotlin.reflect.KClass<*>
