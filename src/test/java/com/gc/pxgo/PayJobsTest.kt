package com.gc.pxgo

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge
import com.gc.pxgo.settings.MemberPagesDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

/** Pay jobs, each from the app's start as a logged-in member; one app start a class. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class PayDriver : MemberPagesDriver() {
    val phone = "0912000009"
    val pin = "135790"

    /** From the start, logs the member in through the home page's sign-in; [biometric]: turns biometric on in settings as the member does; then the shop's checkout page. */
    fun startLoggedIn(biometric: Boolean = false) {
        BackendServer.store.members[phone] ?: BackendServer.store.addMember(phone, pin, "19900101", "A123456789")
        BackendServer.store.pinFailures.remove(phone)
        loginAs(phone, pin)
        if (biometric) { // the device's biometric, the settings switch, the prompt answered; back home
            act("biometric on")
            openSettings()
            acts("tap 生物辨識登入;wait 1000;biometric ok;wait 2000;back;wait 1000")
        }
        act("js pxpayWeb.openPage {\"type\":\"recipe\",\"url\":\"https://portal.example/checkout\"}") // the shop's checkout page
        act("wait 1500")
    }

    fun bridge() = webViews().firstNotNullOf { shadowOf(it).getJavascriptInterface("pxpayWeb") } as JsBridge

    /** The page starts an EC payment (its payment page opens) and asks for the payment password. */
    fun openPinScreen(transactionId: String) {
        startLoggedIn()
        act("js pxpayWeb.startPayment $transactionId")
        act("wait 1500")
        act("js pxpayWeb.passwordValidate")
        act("wait 1500")
    }
}

@RunWith(AndroidJUnit4::class)
class PayWithPinTest : PayDriver() {
    @Test
    fun pinPaysAndThePageGetsItsPaymentToken() {
        openPinScreen("T1001")
        show()
        assertTrue(texts().toString(), "請輸入支付密碼" in texts())
        act("type $pin")
        act("wait 2000")
        assertFalse("請輸入支付密碼" in texts()) // back on the payment page
        val pin64 = android.util.Base64.encodeToString(pin.toByteArray(), android.util.Base64.NO_WRAP)
        assertEquals("javascript:passwordResultInWeb('$pin64','true')", shadowOf(bridge().webView).lastLoadedUrl) // the pay result
        assertEquals("javascript:putBiometricStatus('0')", shadowOf(bridge().webView).lastEvaluatedJavascript)
        act("js pxpayWeb.getPaymentToken")
        act("wait 1500")
        assertTrue(page()!!, page()!!.startsWith("javascript:putPaymentToken('payment."))
    }
}

@RunWith(AndroidJUnit4::class)
class PinRulesTest : PayDriver() {
    @Test
    fun wrongPinShowsTriesLeftAndLocksAfterFive() {
        openPinScreen("T1002")
        act("type 1357")
        act("wait 1000")
        assertEquals(null, BackendServer.store.pinFailures[phone]) // fewer than 6 digits: nothing sent
        act("type 000000")
        act("wait 1500")
        show()
        assertTrue(texts().toString(), "Wrong payment password, 4 tries left" in texts())
        repeat(4) { act("type 00000$it"); act("wait 1500") }
        assertEquals(5, BackendServer.store.pinFailures[phone])
        assertFalse("請輸入支付密碼" in texts()) // locked: the pay screen closes
        assertEquals("javascript:passwordResultInWeb('','false')", page()) // and the page hears it failed
    }
}

@RunWith(AndroidJUnit4::class)
class PayWithBiometricTest : PayDriver() {
    @Test
    fun biometricPromptAndTouchTokenConfirm() {
        startLoggedIn(biometric = true)
        act("js pxpayWeb.startPayment T4004")
        act("wait 1500")
        act("js pxpayWeb.passwordValidate")
        act("wait 1500")
        act("biometric ok")
        act("wait 2000")
        val sent = shadowOf(bridge().webView).lastLoadedUrl
        assertTrue(sent, sent.startsWith("javascript:passwordResultInWeb('") && sent.endsWith("','true')"))
    }
}

@RunWith(AndroidJUnit4::class)
class PaymentUrlTest : PayDriver() {
    @Test
    fun checkedUrlGoesToThePageAndOpensInTheBrowser() {
        startLoggedIn()
        act("js pxpayWeb.startPaymentWeb T2002")
        act("wait 1500")
        val sent = page()!!
        assertTrue(sent, sent.startsWith("javascript:putPaymentUrl(\"http:") && "transaction_id=T2002" in sent)
        act("js pxpayWeb.startBrowserByPaymentUrl https://pay.example/checkout?t=T2002")
        assertEquals(Intent.ACTION_VIEW, outside?.action)
        assertEquals("https://pay.example/checkout?t=T2002", outside?.dataString)
    }
}
