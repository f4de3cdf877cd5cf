// Stand-in for the obfuscated androidx.compose.ui.semantics.AccessibilityAction (its members renamed, so a plain class):
// a is the label, b the action.
package P0

class a_2(@JvmField val a: String?, @JvmField val b: Any?)
