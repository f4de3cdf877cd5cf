// Stand-in for the obfuscated androidx.compose.ui.text.LinkAnnotation.Url: a = the url.
package S0

class K_2(@JvmField val a: String)
