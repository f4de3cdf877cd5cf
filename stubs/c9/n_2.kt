// Stand-in for the obfuscated kotlin.reflect.KType: the real type.
package c9

typealias n_2 = kotlin.reflect.KType
