// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsConfiguration (its props internal, so a plain class):
// a is the property map.
package P0

class m_2 {
    /** props: SemanticsPropertyKey (w_2) to value */
    @JvmField val a = v.G_2()
}
