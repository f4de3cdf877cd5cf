/*
 * Tests registration from an unregistered phone: the terms, the SMS code, the form and the payment
 * password. One test ends logged in on the home page, one checks the form's messages, and one
 * registers with the other identity type. toForm and fillForm run the shared steps. dismiss() taps
 * a message's button by going to the top root directly.
 */
package com.gc.pxgo.register

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationJobTest : LoginFlowDriver() {
    @Test
    fun unregisteredNumberRegistersAndIsLoggedIn() {
        val phone = "0922333444"
        toForm(phone)
        assertTrue(texts().containsAll(listOf("註冊會員", phone)))
        fillForm("ming@example.com")
        // The wheels' choices appear in the form; the birthday is shown as "1990 / 05 / 20".
        assertTrue(texts().containsAll(listOf("1990 / 05 / 20", "台北市", "大安區")))
        acts("tap 確定;wait 1500;type 258036;wait 1500") // the payment password, then its confirmation
        assertTrue(texts().contains("再次輸入支付密碼"))
        acts("type 258036;wait 3000")
        val member = BackendServer.store.members.getValue(phone)
        // The stored password equals the payment password, and the birthday is stored without
        // separators as 19900520.
        assertEquals(listOf("258036", "19900520", "A123456789"), listOf(member.password, member.birthday, member.identityNumber))
        assertTrue(activity is MainActivity) // back on the home page, logged in
        assertEquals(phone, BackendServer.store.check("access", accessToken())?.phone)
    }

    @Test
    fun theFormsChecksShowTheirMessages() {
        val phone = "0922333555"
        // Passing a code types it instead of receiving the SMS, so 000000 is refused.
        toForm(phone, "000000")
        assertTrue(texts().contains("Wrong verification code"))
        // The real SMS code is then delivered and accepted.
        acts("sms;wait 300;tap 下一步;wait 1500")
        // Submitting the empty form shows several field messages at once.
        acts("tap 確定;wait 500") // all empty
        assertTrue(texts().containsAll(listOf("請輸入正確的姓名", "此欄位為必填", "請確認輸入的資料是否正確")))
        dismiss()
        fillForm("ming@")
        assertTrue(texts().contains("電子郵件格式錯誤"))
        acts("tap 確定;wait 500")
        assertTrue(texts().contains("請輸入正確的出生日期")) // the one message (0x7f12001d) the code gives here, shared with the identity check
        dismiss()
        // Only the email is corrected; the rest of the form is kept from the earlier fill.
        acts("field 3;type ming@example.com;wait 300;tap 確定;wait 1500")
        assertTrue(texts().contains("設定支付密碼"))
    }

    @Test
    fun aResidentCertificateHolderRegisters() {
        toForm("0922333777")
        fillForm("ming@example.com")
        // Changing the type means entering a number again in that type's format.
        acts("tap 身分證;wait 500;wheel 1 居留證;wait 300;tap 確定;wait 500;field 2;type A800000014;wait 300") // the type, then its number
        acts("tap 確定;wait 1500")
        assertTrue(texts().contains("設定支付密碼"))
    }

    /** Taps the button of the message on top (the form's own button has the same text). */
    private fun dismiss() {
        // The last root is the dialog on top. Its first clickable node is its button. The !!
        // throws if that action has no handler.
        nodes(listOf(roots().last())).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        act("wait 300")
    }
}
