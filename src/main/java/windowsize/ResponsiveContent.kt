package windowsize

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.util2.renderStackedLayout

/**
 * A compact-width window shows the content as it is; a wider one keeps the phone layout, a
 * 375dp column centred on the background.
 */
@Composable
fun ResponsiveContent(
    windowSize: WindowSize,
    content: @Composable () -> Unit,
    scaledWidth: Float,
    widthPx: Int,
    backgroundColor: Color
) {
    if (windowSize.width == WindowSizeClass.Compact || widthPx <= scaledWidth) {
        content()
    } else {
        renderStackedLayout(375.dp, backgroundColor, content)
    }
}
