// Stand-in for the obfuscated androidx.compose.ui.graphics.painter.Painter: the real type.
package t0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
