// Stand-in for the obfuscated facade Na.d_2: u is hilt-navigation-compose's createHiltViewModelFactory (as it is built);
// a, b, g (dialogs) and d (loading indicator) are the app's dialog composables, handed on to.
package Na

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.dialog.CommonDialog
import common.LoadingIndicator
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

    /** The app's confirm dialog ([app.typeface.TypefaceBase.ConfirmDialog]): [type] "twoButton" adds the cancel button. */
    @JvmStatic
    fun a(
        type: String?, message: String?, confirmText: String?, cancelText: String?, onConfirm: Function0<*>,
        onDismiss: Function0<*>?, composer: T.o_2, changed: Int, defaults: Int
    ) = app.typeface.TypefaceBase.ConfirmDialog(type, message.orEmpty(), confirmText, cancelText, onConfirm, onDismiss, composer, changed, defaults)

    /** The app's loading indicator ([common.LoadingIndicator]) while [show] is true, in [color]. */
    @JvmStatic
    fun d(show: Boolean, color: Long, modifier: Any?, composer: T.o_2, changed: Int) {
        val loading: @Composable () -> Unit = { LoadingIndicator(show, Color(color.toULong()), modifier as Modifier?) }
        @Suppress("UNCHECKED_CAST")
        (loading as (Composer, Int) -> Unit)(composer.real, 0)
    }

    /** The app's titled dialog ([CommonDialog]): [type] "twoButton" adds the [cancelText] button, which calls [onDismiss]. */
    @JvmStatic
    fun b(
        type: String, title: String, message: String, confirmText: String, cancelText: String, onConfirm: Function0<*>,
        onDismiss: Function0<*>, composer: T.o_2, changed: Int
    ) {
        val dialog: @Composable () -> Unit = {
            CommonDialog(type, title, message, confirmText, cancelText, { onConfirm.invoke() }, { onDismiss.invoke() })
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> Unit)(composer.real, 0)
    }

    /** The app's message dialog with an optional cancel button ([app.typeface.TypefaceBase.ConfirmCancelDialog]). */
    @JvmStatic
    fun g(
        message: String?, confirmText: String?, cancelText: String?, dismissible: Boolean, onDismiss: Function0<*>?,
        onCancel: Function0<*>?, onConfirm: Function0<*>, composer: T.o_2, changed: Int, defaults: Int
    ) = app.typeface.TypefaceBase.ConfirmCancelDialog(message, confirmText, cancelText, dismissible, onDismiss, onCancel, onConfirm, composer, changed, defaults)
}
