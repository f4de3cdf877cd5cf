package com.gc.pxgo.register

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
class ForgotPasswordJobTest : LoginFlowDriver() {
    @Test
    fun memberSetsANewPasswordAfterSmsAndIdentityCheckAndLogsInWithIt() {
        val phone = "0933444555"
        BackendServer.store.addMember(phone, "old123", "1988/07/06", "B123456789")
        openLogin()
        acts("type $phone;ime;wait 1500;tap 忘記密碼;wait 500;type $phone;tap 下一步;wait 1500")
        acts("sms;wait 100") // the SMS Retriever hands the code's SMS to the page
        assertTrue(texts().contains(BackendServer.store.smsCodes.getValue(phone)))
        acts("tap 下一步;wait 1500;type 1988 / 07 / 07;tap 下一步;wait 1500")
        assertTrue(texts().contains("身分驗證失敗"))
        acts("type 1988 / 07 / 06;tap 下一步;wait 1500")
        acts("field 1;type 246810;field 2;type 246813;tap 確認;wait 500")
        assertTrue(texts().contains("兩次輸入的密碼不一致"))
        acts("tap OK;wait 300;field 1;type 246810;field 2;type 246810;tap 確認;wait 1500")
        assertEquals("246810", BackendServer.store.members.getValue(phone).password)
        assertTrue(texts().contains("密碼已重設，請以新密碼登入"))
        acts("tap OK;wait 1500")
        // the old password is refused (the new device's SMS code first), the new one logs in
        acts("type old123;tap 登入;wait 1500;sms;wait 300;tap 下一步;wait 1500")
        assertTrue(texts().contains("Wrong phone number or password"))
        acts("back;wait 500;type 246810;tap 登入;wait 1500;sms;wait 300;tap 下一步;wait 2000")
        assertTrue(activity is MainActivity) // back on the home page, logged in
        assertEquals(phone, BackendServer.store.check("access", accessToken())?.phone)
    }
}
