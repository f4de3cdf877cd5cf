// Stand-in for the obfuscated androidx.compose.ui.graphics.Brush (sealed, so mirrored): real is the brush it stands for.
package o0

import androidx.compose.ui.graphics.Brush

abstract class n_2 {
    abstract val real: Brush
}
