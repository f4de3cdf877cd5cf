// Stand-in for the obfuscated androidx.compose.ui.Alignment: the real interface under its short name.
package h0

typealias d_2 = androidx.compose.ui.Alignment
