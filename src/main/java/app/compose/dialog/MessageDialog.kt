package app.compose.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/** A message with one button; a cancelable dialog also closes on back or outside taps ([onDismiss]). */
@Composable
fun MessageDialog(
    message: String,
    confirmText: String,
    cancelable: Boolean = true,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { if (cancelable) onDismiss() },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        text = { Text(message) },
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable),
    )
}
