// Stand-in for the obfuscated facade Na.m_2: a is androidx.activity.compose.BackHandler (handed on); b is the app's
// message dialog, handed on to.
package Na

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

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

    /** The app's message dialog ([common.MessageDialog]): its button, back and outside taps call [onDismiss]. */
    @JvmStatic
    fun b(message: String, onDismiss: Function0<*>, composer: T.o_2, changed: Int) {
        val dialog: @Composable () -> Unit = { common.MessageDialog(message) { onDismiss.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> Unit)(composer.real, 0)
    }

    /** listOf(element) */
    @JvmStatic
    fun C(element: Any?): List<Any?> = listOf(element)
}
