// Stand-in for the obfuscated androidx.compose.ui.contentcapture.AndroidContentCaptureManager (internal to compose ui, so a
// plain class): f() is currentSemanticsNodes.
package j0

import androidx.collection.MutableIntObjectMap

class d_2 {
    @JvmField val nodes = MutableIntObjectMap<P0.q_2>()

    /** currentSemanticsNodes */
    fun f(): Nodes = Nodes(nodes)

    /** The IntObjectMap of semantics nodes by id: b is get. */
    class Nodes(private val real: MutableIntObjectMap<P0.q_2>) {
        fun b(id: Int): P0.q_2? = real[id]
    }
}
