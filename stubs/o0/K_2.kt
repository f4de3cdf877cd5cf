// Stand-in for the obfuscated androidx.compose.ui.graphics.Shape: the real interface under its short name.
package o0

typealias K_2 = androidx.compose.ui.graphics.Shape
