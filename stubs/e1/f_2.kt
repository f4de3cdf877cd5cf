// Stand-in for the obfuscated androidx.compose.ui.unit.Dp as a boxed value (value classes arrive boxed in decompiled code): a = the dp value.
package e1

data class f_2(@JvmField val a: Float)
