package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font families. */
object AppFonts {
    val primary: FontFamily = FontFamily.Default
}
