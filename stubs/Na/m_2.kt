// Stand-in for the obfuscated facade Na.m_2: a is androidx.activity.compose.BackHandler (handed on); b is the app's
// plain message dialog, drawn with the real material3 AlertDialog.
package Na

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object m_2 {
    /**
     * BackHandler(onBack = onBack) as every caller compiled it: enabled left to its default (true), so the
     * placeholder in the enabled slot is not read.
     */
    @JvmStatic
    fun a(enabledPlaceholder: Boolean, onBack: Function0<*>, composer: T.o_2, changed: Int) {
        val handler: @Composable () -> Unit = { BackHandler { onBack.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (handler as (Composer, Int) -> Unit)(composer.real, 0)
    }

    /** [message] with an OK button; OK, back and outside taps call [onDismiss]. */
    @JvmStatic
    fun b(message: String, onDismiss: Function0<*>, composer: T.o_2, changed: Int) {
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(android.R.string.ok)) } },
                text = { Text(message) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> Unit)(composer.real, 0)
    }

    /** listOf(element) */
    @JvmStatic
    fun C(element: Any?): List<Any?> = listOf(element)
}
