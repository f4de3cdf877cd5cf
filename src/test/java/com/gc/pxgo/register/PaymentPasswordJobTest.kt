/*
 * Walks a new member from registration to the payment-password page and checks its rules: a
 * sequential code and a code of one repeated character are refused, a valid code asks for
 * confirmation, and a mismatched confirmation goes back to setting it. The member is not stored
 * while the password is unconfirmed.
 */
package com.gc.pxgo.register

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentPasswordJobTest : LoginFlowDriver() {
    @Test
    fun newMemberEntersAndConfirmsAPaymentPassword() {
        val phone = "0922333666"
        toForm(phone)
        fillForm("ming@example.com")
        acts("tap 確定;wait 1500") // the registration form's submit opens the payment-password page
        acts("type 123456;wait 500")
        // 123456 is a run of consecutive digits, so it is refused with the sequential message.
        assertTrue(texts().contains(app.getString(R.string.payment_password_sequential)))
        acts("type 777777;wait 300")
        assertTrue(texts().contains(app.getString(R.string.payment_password_same_char)))
        // 250913 passes both rules, so the page asks for it again.
        acts("type 250913;wait 1000")
        assertTrue(texts().contains("再次輸入支付密碼"))
        acts("type 250914;wait 1000")
        // 250914 differs from 250913, so the page shows the mismatch and returns to setting the
        // password.
        assertTrue(texts().containsAll(listOf(app.getString(R.string.payment_password_inconsistent), "設定支付密碼")))
        // The server has no record for the phone yet.
        assertFalse(BackendServer.store.members.containsKey(phone))
    }
}
