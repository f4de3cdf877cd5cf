// Stand-in for compose foundation's obfuscated DefaultDebugIndication node: p = pressed, q = hovered, r = focused;
// draws the content with the same overlay as the real one.
package z

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

open class L_2 : Modifier.Node(), DrawModifierNode {
    @JvmField var p = false
    @JvmField var q = false
    @JvmField var r = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (p) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (q || r) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
