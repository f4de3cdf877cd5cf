package app.ui.util

/** The digit's value, or null when the character is not a decimal digit. */
fun Char.toDigitOrNull(): Int? = digitToIntOrNull()
