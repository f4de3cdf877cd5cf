package com.gc.pxgo.register

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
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
        fill(phone); ime(); act("wait 1500")
        act("tap 忘記密碼"); act("wait 500")
        fill(phone); act("tap 下一步"); act("wait 1500")
        assertEquals(1, SmsRetrieverSink.starts) // the SMS page started the SMS Retriever
        // Play services delivers the code's SMS to the receiver the page registered
        val code = BackendServer.store.smsCodes.getValue(phone)
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 驗證碼 $code FA+9qCX9VSu"), SmsRetriever.SEND_PERMISSION)
        act("wait 100")
        show()
        assertTrue(texts().contains(code))
        act("tap 下一步"); act("wait 1500")
        fill("1988 / 07 / 07"); act("tap 下一步"); act("wait 1500")
        assertTrue(texts().contains("身分驗證失敗"))
        fill("1988 / 07 / 06"); act("tap 下一步"); act("wait 1500")
        fill("pass1234", 0); fill("pass1243", 1); act("tap 確認"); act("wait 500")
        assertTrue(texts().contains("兩次輸入的密碼不一致"))
        act("tap OK"); act("wait 300")
        fill("pass1234", 0); fill("pass1234", 1); act("tap 確認"); act("wait 1500")
        assertEquals("pass1234", BackendServer.store.members.getValue(phone).password)
        assertTrue(texts().contains("密碼已重設，請以新密碼登入"))
        act("tap OK"); act("wait 1500")
        // the old password is refused (the new device's SMS code first), the new one logs in
        fill("old123"); act("tap 登入"); act("wait 1500")
        fill(BackendServer.store.smsCodes.getValue(phone)); act("tap 下一步"); act("wait 1500")
        assertTrue(texts().contains("Wrong phone number or password"))
        act("back"); act("wait 500")
        fill("pass1234"); act("tap 登入"); act("wait 1500")
        fill(BackendServer.store.smsCodes.getValue(phone)); act("tap 下一步"); act("wait 2000")
        assertTrue(activity.isFinishing)
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("result", -1)) // LOGIN_SUCCESS
    }
}
