// Stand-in for the obfuscated androidx.compose.ui.unit.LayoutDirection: a type alias of the real enum.
package d1

typealias j_2 = androidx.compose.ui.unit.LayoutDirection
