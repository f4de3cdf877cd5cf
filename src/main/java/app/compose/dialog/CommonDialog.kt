/*
 * Shows a Material 3 alert dialog with a title, a message and a confirm button that calls
 * onConfirm. Back presses, outside taps and the cancel button all call onDismiss.
 */
package app.compose.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A titled message; type "twoButton" adds a cancel button next to the confirm one. */
@Composable
fun CommonDialog(
    type: String,
    title: String,
    message: String,
    confirmText: String = "確認",
    cancelText: String = "取消",
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Only the exact, case-sensitive type "twoButton" gets a dismiss button; any other type shows
    // the confirm button alone.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = if (type == "twoButton") ({ TextButton(onClick = onDismiss) { Text(cancelText) } }) else null,
        title = { Text(title) },
        text = { Text(message) },
    )
}
