package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font families. */
object AppFonts {
    /** The body font (the platform's default family; no font files ship with the app). */
    @JvmField val fontFamily: FontFamily = FontFamily.Default
    val primary: FontFamily = FontFamily.Default
}
