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
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("確認") } },
        dismissButton = if (type == "twoButton") ({ TextButton(onClick = onDismiss) { Text("取消") } }) else null,
        title = { Text(title) },
        text = { Text(message) },
    )
}
