package topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The screens' top bar with a centred title (beside [TopBars.BackTopBar], whose title follows the icon). */
object CenteredTopBar {
    /**
     * Top bar: the back icon [iconRes] at the start (tapping it calls [onBack]) and the optional [title] in the
     * middle, over [color]. A set bit in [defaults] leaves that argument out: bit 0 color (no background), bit 2
     * title, bit 3 style (the current text style).
     */
    @JvmStatic
    fun BackTopBar(color: Long, iconRes: Int, title: String?, style: S0.Q_2?, onBack: Function0<*>, composer: T.o_2, changed: Int, defaults: Int) {
        val background = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong())
        val shownTitle = if (defaults and 4 != 0) null else title
        val textStyle = if (defaults and 8 != 0) null else style?.real
        val bar: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().height(56.dp).background(background)) {
                Image(
                    painterResource(iconRes), null,
                    Modifier.align(Alignment.CenterStart).padding(start = 16.dp).clickable { onBack.invoke() }
                )
                if (shownTitle != null) {
                    Text(shownTitle, Modifier.align(Alignment.Center), style = textStyle ?: LocalTextStyle.current)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (bar as (Composer, Int) -> Unit)(composer.real, 0)
    }
}
