package app.typeface

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

/** The app's shared dialogs. */
object TypefaceBase {
    /**
     * Confirm dialog: [screenId] "twoButton" adds the [cancelText] button, "singleButton" shows
     * only [confirmText]. Not dismissed by tapping outside.
     */
    @Composable
    fun ConfirmDialog(
        screenId: String?,
        content: String,
        confirmText: String,
        cancelText: String? = null,
        onConfirm: () -> Unit,
        onDismiss: (() -> Unit)? = null,
    ) {
        AlertDialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            dismissButton = if (screenId == "twoButton" && cancelText != null) {
                { TextButton(onClick = { onDismiss?.invoke() }) { Text(cancelText) } }
            } else null,
            text = { Text(content) }
        )
    }

    /** [ConfirmDialog] called from decompiled code with its composer stand-in; a left-out button text is OK / Cancel. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConfirmDialog(
        screenId: String?, content: String, confirmText: String?, cancelText: String?,
        onConfirm: Any?, onDismiss: Any?, composer: T.o_2, changed: Int, defaults: Int
    ) {
        val confirm = onConfirm as? () -> Any? ?: {}
        val dismiss = onDismiss as? () -> Any?
        val body: @Composable () -> Unit = {
            ConfirmDialog(screenId, content, confirmText ?: stringResource(android.R.string.ok),
                cancelText ?: stringResource(android.R.string.cancel), { confirm() }, dismiss?.let { { it() } })
        }
        // a restart group of its own, recomposed through the decompiled restart lambda
        val c = composer.real.startRestartGroup(-1296452101)
        (body as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope { nc, _ ->
            app.ui.compose.TitleOkLambda(screenId, content, confirmText, cancelText, onConfirm as? Function0<*>, onDismiss as? Function0<*>, changed, defaults).invoke(T.o_2(nc), 0)
        }
    }

    /**
     * [message] dialog called from decompiled code with its composer stand-in: [confirmText] button runs
     * [onConfirm], a cancel button ([cancelText], else 取消) runs [onCancel] when given; [dismissible] lets
     * back / outside taps call [onDismiss].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConfirmCancelDialog(
        message: String?, confirmText: String?, cancelText: String?, dismissible: Boolean,
        onDismiss: Any?, onCancel: Any?, onConfirm: Any?, composer: T.o_2, changed: Int, defaults: Int
    ) {
        val confirm = onConfirm as? () -> Any? ?: {}
        val cancel = onCancel as? () -> Any?
        val dismiss = onDismiss as? () -> Any?
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { if (dismissible) dismiss?.invoke() },
                properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
                confirmButton = { TextButton(onClick = { confirm() }) { Text(confirmText ?: "確認") } },
                dismissButton = cancel?.let { { TextButton(onClick = { it() }) { Text(cancelText ?: "取消") } } },
                text = { Text(message ?: "") }
            )
        }
        val c = composer.real.startRestartGroup(1403364379)
        (body as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope { nc, _ ->
            app.ui.compose.ContentConfirmLambda(message, confirmText, cancelText, dismissible, onDismiss as? Function0<*>, onCancel as? Function0<*>,
                onConfirm as? Function0<*>, changed, defaults).invoke(T.o_2(nc), 0)
        }
    }

    /** A message with a confirm button; [dismissible] lets back / outside taps call [onDismiss]. */
    @Composable
    fun ConfirmCancelDialog(message: String, onConfirm: () -> Unit, dismissible: Boolean, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = { if (dismissible) onDismiss() },
            properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
            confirmButton = { TextButton(onClick = onConfirm) { Text("確認") } },
            text = { Text(message) }
        )
    }
}
