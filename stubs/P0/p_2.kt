// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsNode (its members renamed, so a plain class): d is its
// unmerged configuration.
package P0

class p_2(@JvmField val d: m_2)
