/*
 * Draws a full-width 56dp title bar with a tinted back icon pinned to the start and the title
 * centred across the whole bar. The icon is the only tap target, and tapping it calls the back
 * callback.
 */
package toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** Page title bar: a back icon ([iconRes], tinted [iconColor]) at the start and the centred [title]. */
@Composable
fun TopBar(iconColor: Color, iconRes: Int, title: String, textStyle: TextStyle, onBack: () -> Unit) {
    // A Box lets each child align on its own, so the title centres on the full width, not on the
    // space left after the icon.
    Box(Modifier.fillMaxWidth().height(56.dp)) {
        // The click modifier comes after padding and size, so only the 24dp icon responds to taps,
        // not its 16dp start inset.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconColor),
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp).clickable(onClick = onBack)
        )
        Text(title, style = textStyle, modifier = Modifier.align(Alignment.Center))
    }
}
