/*
 * Provides shared Compose dialogs: a blocking spinner, a one-button message and a back-press hook.
 * JvmName makes these top-level functions appear to Java as CommonDialogsKt.
 */
@file:JvmName("CommonDialogsKt")

package common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A full-screen spinner shown while [isLoading]; nothing otherwise. */
@Composable
fun LoadingIndicator(isLoading: Boolean, color: Color, modifier: Modifier?) {
    // Returning before the Dialog means that turning isLoading false removes the spinner on the
    // next recomposition.
    if (!isLoading) return
    // The empty dismiss handler and both flags set to false stop the user from closing it, so only
    // isLoading can hide it.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        // A given modifier replaces fillMaxSize entirely, so the caller must size the box itself.
        Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = color)
        }
    }
}

/** A message with a single confirm button; confirming or dismissing calls [onDismiss]. */
@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) {
    // The dialog stays until the caller stops composing it, so onDismiss must clear whatever state
    // shows it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("確認") } },
        text = { Text(message) }
    )
}

/** Back presses go to [onBack] unless [disabled]. */
@Composable
fun BackPressHandler(disabled: Boolean, onBack: () -> Unit) {
    // enabled is the inverse of disabled, so a disabled handler lets back presses fall through to
    // other handlers.
    BackHandler(enabled = !disabled, onBack = onBack)
}
