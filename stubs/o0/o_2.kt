// Stand-in for the obfuscated ShaderBrush(shader): real is the real ShaderBrush drawing the given shader.
package o0

import android.graphics.Shader
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

class o_2(shader: Shader) : n_2() {
    override val real: Brush = ShaderBrush(shader)
}
