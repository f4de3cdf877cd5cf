// Stand-in for the obfuscated kotlin.reflect.KClassifier: the real type.
package j9

typealias e_2 = kotlin.reflect.KClassifier
