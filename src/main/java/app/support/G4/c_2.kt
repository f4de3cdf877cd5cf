package G4

import app.support.deleteAccountTermsScreen
import app.support.dismissibleOverlay
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel

/** Restart lambda of two app.support composables, by kind: 4 deleteAccountTermsScreen, 5 dismissibleOverlay. */
class c_2(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : b9.n_2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        val restarted = composer as? T.o_2 ?: T.o_2(composer as androidx.compose.runtime.Composer)
        val flags = T.p_2.K(changed or 1)
        when (kind) {
            4 -> deleteAccountTermsScreen(first as I4.C_2, second as DeleteAccountTermsViewModel?, restarted, flags)
            5 -> dismissibleOverlay(first as b9.a_2, second as b0.d_2, restarted, flags)
            else -> throw IllegalArgumentException("G4.c_2 kind $kind")
        }
        return Unit
    }
}
