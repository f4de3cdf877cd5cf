package N

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.scale

/** drawSelectionHandle: draws the cached handle image in the selection handle colour while iconVisible says so; a left handle is mirrored. */
class i_2(private val iconVisible: b9.a_2, private val isLeft: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any {
        val handleColorOf: @Composable () -> Color = { LocalTextSelectionColors.current.handleColor }
        val real = if (composer is T.o_2) composer.real else composer as Composer
        @Suppress("UNCHECKED_CAST")
        val handleColor = (handleColorOf as (Composer, Int) -> Color)(real, 0)
        return (modifier as Modifier).then(Modifier.drawWithCache {
            val radius = size.width / 2f
            val handleImage = app.support.drawCachedShadow(l0.d_2(this), radius).a.asImageBitmap()
            val colorFilter = ColorFilter.tint(handleColor)
            onDrawWithContent {
                drawContent()
                if (iconVisible.invoke() as Boolean) {
                    if (isLeft) {
                        scale(scaleX = -1f, scaleY = 1f) { drawImage(handleImage, colorFilter = colorFilter) }
                    } else {
                        drawImage(handleImage, colorFilter = colorFilter)
                    }
                }
            }
        })
    }
}
