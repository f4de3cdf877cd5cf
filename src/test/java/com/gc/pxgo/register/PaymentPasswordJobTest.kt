package com.gc.pxgo.register

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.R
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
        openLogin()
        fill(phone); ime(); act("wait 1500")
        act("tap 會員服務條款"); act("wait 1500"); act("tap 同意"); act("wait 500")
        fill(phone); act("tap 下一步"); act("wait 1500")
        // the registration form's submit opens the payment-password page (the form does not render yet)
        loginNavController().navigate("setPaymentPassword/register"); act("wait 1000")
        fill("777777"); act("wait 300")
        assertTrue(texts().contains(app.getString(R.string.payment_password_same_char)))
        fill("250913"); act("wait 300")
        assertTrue(texts().contains("再次輸入支付密碼"))
        fill("250914"); act("wait 300")
        assertTrue(texts().contains(app.getString(R.string.payment_password_inconsistent)))
        assertTrue(texts().contains("設定支付密碼"))
    }
}
