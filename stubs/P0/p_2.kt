// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsNode (its members renamed, so a plain class): d is its
// unmerged configuration.
package P0

class p_2 @JvmOverloads constructor(@JvmField var d: m_2 = m_2()) {
    /** getChildren(includeReplacedSemantics, includeFakeNodes, includeDeactivatedNodes) */
    @Suppress("UNUSED_PARAMETER")
    fun i(includeReplaced: Boolean, includeFake: Boolean, includeDeactivated: Boolean): List<p_2> = emptyList()

    /** findCoordinatorToGetBounds */
    fun d(): H0.i0_2? = null
}
