// Stand-in for the obfuscated androidx.compose.ui.platform.ViewConfiguration: a type alias of the real one.
package I0

typealias T0_2 = androidx.compose.ui.platform.ViewConfiguration
