/*
 * Runs the payment-password validation action directly on plain Compose states and reads back the
 * entry, mode and message it leaves. Weak six-digit entries (all the same digit, a sequential run,
 * or equal to the last password) are cleared and get their string-resource message. A good entry
 * moves on to confirmation, and a five-digit entry is left unchecked. A confirmation that differs
 * from the first entry goes back to setting.
 */
package app.login.compose

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The payment-password page's checks (PaymentPasswordValidationAction): what each entry leaves on the page. */
@RunWith(AndroidJUnit4::class)
class PaymentPasswordRulesTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    /** Entry, mode and message after the check of [entry] in [mode]. */
    private fun check(entry: String, mode: PasswordMode, first: String = "", last: String = ""): Triple<String, PasswordMode, String> {
        val e = mutableStateOf(entry)
        val m = mutableStateOf(mode)
        val msg = mutableStateOf("")
        // The states are read as soon as invokeSuspend returns, so the check has to finish without
        // suspending.
        PaymentPasswordValidationAction(null, last, "settings", app, e, m, mutableStateOf(first), msg, null).invokeSuspend(Unit)
        return Triple(e.value, m.value, msg.value)
    }

    @Test
    fun weakEntriesAreClearedWithTheirMessage() {
        assertEquals(Triple("", PasswordMode.SET, app.getString(R.string.payment_password_same_char)), check("777777", PasswordMode.SET))
        assertEquals(Triple("", PasswordMode.SET, app.getString(R.string.payment_password_sequential)), check("345678", PasswordMode.SET))
        assertEquals(Triple("", PasswordMode.SET, app.getString(R.string.payment_password_same_as_last)), check("250913", PasswordMode.SET, last = "250913"))
    }

    @Test
    fun aGoodEntryAsksForTheConfirmationAndOnlyFullEntriesAreChecked() {
        assertEquals(Triple("250913", PasswordMode.CHECK, ""), check("250913", PasswordMode.SET))
        assertEquals(Triple("77777", PasswordMode.SET, ""), check("77777", PasswordMode.SET))
    }

    @Test
    fun aDifferentConfirmationStartsOver() {
        // The differing entry 250914 stays in the field, and the mode returns to SET against the
        // first entry 250913.
        assertEquals(Triple("250914", PasswordMode.SET, app.getString(R.string.payment_password_inconsistent)),
            check("250914", PasswordMode.CHECK, first = "250913"))
    }
}
