// Stand-in for the obfuscated PathParser helper: d is pathStringToNodes (hands on to the real PathParser).
package p7

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser

object c_2 {
    /** parser.pathStringToNodes(pathData) */
    @JvmStatic
    fun d(parser: PathParser, pathData: String): List<PathNode> = parser.pathStringToNodes(pathData)
}
