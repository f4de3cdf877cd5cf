// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds (internal, so a plain class):
// a is the semantics node.
package P0

class q_2(@JvmField val a: p_2)
