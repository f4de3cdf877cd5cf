// Stand-in for compose ui's obfuscated node helpers: m = invalidateDraw.
package H0

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object f_2 {
    @JvmStatic fun m(node: DrawModifierNode) = node.invalidateDraw()

    /** observeReads(node, block): runs block (the stand-in nodes have no snapshot observer) */
    @JvmStatic fun s(node: Any?, block: () -> Unit) = block()
}
