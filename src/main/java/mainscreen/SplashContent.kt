package mainscreen

import androidx.compose.runtime.Composable

/** The overlay above the splash route's own splash (renderSplashScreen), which draws the splash: nothing more to draw. */
@Composable
fun SplashContent() {
}
