package mainscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/** The plain brand-coloured splash shown until the start-up work is ready. */
@Composable
fun SplashContent() {
    Box(Modifier.fillMaxSize().background(Color(AppColors.Brand.toULong())))
}
