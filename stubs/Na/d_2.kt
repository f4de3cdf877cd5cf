// Stand-in for the obfuscated facade Na.d_2: u is hilt-navigation-compose's createHiltViewModelFactory (as it is built);
// a (message dialog) and d (loading indicator) are the app's dialog composables, drawn with the real material3 ones.
package Na

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object d_2 {
    /** createHiltViewModelFactory(owner): the Hilt factory for a NavBackStackEntry owner, null for others */
    @JvmStatic
    fun u(owner: ViewModelStoreOwner, composer: T.o_2): ViewModelProvider.Factory? {
        val factory: @Composable () -> ViewModelProvider.Factory? = {
            if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
        }
        @Suppress("UNCHECKED_CAST")
        return (factory as (Composer, Int) -> ViewModelProvider.Factory?)(composer.real, 0)
    }

    /**
     * Message dialog: [message] with a confirm button ([confirmText], else OK) calling [onConfirm], and a dismiss
     * button when [dismissText] is given. Back or outside taps call [onDismiss], else [onConfirm]. A set bit in
     * [defaults] leaves that argument out (bit 0 title, 2 confirmText, 3 dismissText, 5 onDismiss).
     */
    @JvmStatic
    fun a(
        title: String?, message: String?, confirmText: String?, dismissText: String?, onConfirm: Function0<*>,
        onDismiss: Function0<*>?, composer: T.o_2, changed: Int, defaults: Int
    ) {
        val shownTitle = if (defaults and 1 != 0) null else title
        val confirm = if (defaults and 4 != 0) null else confirmText
        val dismiss = if (defaults and 8 != 0) null else dismissText
        val onCancel = if (defaults and 32 != 0) null else onDismiss
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { (onCancel ?: onConfirm).invoke() },
                confirmButton = {
                    TextButton(onClick = { onConfirm.invoke() }) { Text(confirm ?: stringResource(android.R.string.ok)) }
                },
                dismissButton = dismiss?.let { { TextButton(onClick = { (onCancel ?: onConfirm).invoke() }) { Text(it) } } },
                title = shownTitle?.let { { Text(it) } },
                text = { Text(message.orEmpty()) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> Unit)(composer.real, 0)
    }

    /** Loading indicator in a dialog of its own while [show] is true, in [color]. */
    @JvmStatic
    fun d(show: Boolean, color: Long, modifier: Any?, composer: T.o_2, changed: Int) {
        val loading: @Composable () -> Unit = {
            if (show) {
                Dialog(onDismissRequest = {}) { CircularProgressIndicator(color = Color(color.toULong())) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (loading as (Composer, Int) -> Unit)(composer.real, 0)
    }

    /** Dialog of the given [type] ("twoButton": confirm and cancel buttons): drawn as the message dialog [a]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        type: String, title: String?, message: String?, confirmText: String?, cancelText: String?, onConfirm: Function0<*>,
        onDismiss: Function0<*>?, composer: T.o_2, changed: Int
    ) = a(title, message, confirmText, if (type == "twoButton") cancelText else null, onConfirm, onDismiss, composer, 0, 0)

    /**
     * Message dialog: [title], [message], a confirm button calling [onConfirm] and, when [dismissText] is given, a dismiss
     * button; back or outside taps call [onDismiss], else [onConfirm]. A set bit in [defaults] leaves that argument out
     * (bit 2 confirmText, 4 dismissText, 5 onDismiss); [flag] (bit 3) is not read by this dialog.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(
        title: String?, message: String?, confirmText: String?, flag: Boolean, dismissText: String?, onDismiss: Function0<*>?,
        onConfirm: Function0<*>, composer: T.o_2, changed: Int, defaults: Int
    ) = a(
        title, message, confirmText, dismissText, onConfirm, onDismiss, composer, 0,
        (if (defaults and 4 != 0) 4 else 0) or (if (defaults and 16 != 0) 8 else 0) or (if (defaults and 32 != 0) 32 else 0),
    )
}
