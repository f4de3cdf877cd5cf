package com.gc.pxgo.register

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.gc.pxgo.compose.application.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.BackendServer

/** Play services is absent here: its SMS Retriever client (the device's part) counts the starts and succeeds. */
@Implements(className = "com.google.android.gms.internal.auth-api-phone.zzab")
class SmsRetrieverSink {
    @Implementation fun startSmsRetriever(): Task<Void> { starts++; return Tasks.forResult(null) }
    companion object { var starts = 0 }
}

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SmsRetrieverSink::class])
class ForgotPasswordJobTest : LoginFlowDriver() {
    @Test
    fun memberSetsANewPasswordAfterSmsAndIdentityCheckAndLogsInWithIt() {
        val phone = "0933444555"
        BackendServer.store.addMember(phone, "old123", "1988/07/06", "B123456789")
        openLogin()
        acts("type $phone;ime;wait 1500;tap 忘記密碼;wait 500;type $phone;tap 下一步;wait 1500")
        assertEquals(1, SmsRetrieverSink.starts) // the SMS page started the SMS Retriever
        acts("sms;wait 100") // the SMS Retriever hands the code's SMS to the page
        assertTrue(texts().contains(BackendServer.store.smsCodes.getValue(phone)))
        acts("tap 下一步;wait 1500;type 1988 / 07 / 07;tap 下一步;wait 1500")
        assertTrue(texts().contains("身分驗證失敗"))
        acts("type 1988 / 07 / 06;tap 下一步;wait 1500")
        acts("field 1;type pass1234;field 2;type pass1243;tap 確認;wait 500")
        assertTrue(texts().contains("兩次輸入的密碼不一致"))
        acts("tap OK;wait 300;field 1;type pass1234;field 2;type pass1234;tap 確認;wait 1500")
        assertEquals("pass1234", BackendServer.store.members.getValue(phone).password)
        assertTrue(texts().contains("密碼已重設，請以新密碼登入"))
        acts("tap OK;wait 1500")
        // the old password is refused (the new device's SMS code first), the new one logs in
        acts("type old123;tap 登入;wait 1500;sms;wait 300;tap 下一步;wait 1500")
        assertTrue(texts().contains("Wrong phone number or password"))
        acts("back;wait 500;type pass1234;tap 登入;wait 1500;sms;wait 300;tap 下一步;wait 2000")
        assertTrue(activity is MainActivity) // back on the home page, logged in
        assertEquals(phone, BackendServer.store.check("access", accessToken())?.phone)
    }
}
