package app.textfield

import androidx.compose.ui.unit.dp

/** Width of a text field's cursor line. */
val CursorWidth = 2.dp
