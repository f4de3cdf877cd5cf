package app.ui.graphics

/** The ARGB int of a Compose sRGB colour value (as kept in AppColors). */
fun argbOf(color: Long): Int = (color ushr 32).toInt()
