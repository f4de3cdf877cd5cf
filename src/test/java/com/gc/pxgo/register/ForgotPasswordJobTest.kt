package com.gc.pxgo.register

import androidx.test.ext.junit.runners.AndroidJUnit4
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
    fun memberSetsANewPasswordAfterSmsAndIdentityCheck() {
        val phone = "0933444555"
        BackendServer.store.addMember(phone, "old123", "1988/07/06", "B123456789")
        openLogin()
        fill(phone); ime(); act("wait 1500")
        act("tap 忘記密碼"); act("wait 500")
        show()
        fill(phone); act("tap 下一步"); act("wait 1500")
        show()
        fill(BackendServer.store.smsCodes.getValue(phone)); act("tap 下一步"); act("wait 1500")
        show()
        fill("1988 / 07 / 07"); act("tap 下一步"); act("wait 1500")
        show()
        assertTrue(texts().contains("身分驗證失敗"))
        fill("1988 / 07 / 06"); act("tap 下一步"); act("wait 1500")
        show()
        fill("246810", 0); fill("246810", 1); act("tap 登入"); act("wait 1500")
        show()
        assertEquals("246810", BackendServer.store.members.getValue(phone).password)
    }
}
