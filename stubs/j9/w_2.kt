// Stand-in for the obfuscated kotlin.reflect.KTypeParameter: the real type.
package j9

typealias w_2 = kotlin.reflect.KTypeParameter
