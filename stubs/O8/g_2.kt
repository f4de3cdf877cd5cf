// Stand-in for the obfuscated kotlin.collections.AbstractMutableList (the list builders' base): the real class under its short name.
package O8

typealias g_2 = kotlin.collections.AbstractMutableList<*>
