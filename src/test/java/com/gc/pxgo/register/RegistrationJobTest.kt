package com.gc.pxgo.register

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationJobTest : LoginFlowDriver() {
    @Test
    fun unregisteredNumberGetsTheRegistrationPagesAndItsSmsCode() {
        val phone = "0922333444"
        openLogin()
        fill(phone); ime(); act("wait 1500")
        show()
        assertTrue(texts().contains("註冊"))
        act("tap 會員服務條款"); act("wait 1500")
        show()
        assertTrue(texts().contains("會員服務條款內容"))
        act("tap 同意"); act("wait 500")
        act("tap 客服中心"); act("wait 500")
        assertTrue(texts().contains("如需協助，請於服務時間聯繫客服人員。"))
        act("back"); act("wait 500")
        fill(phone); act("tap 下一步"); act("wait 1500")
        show()
        fill("000000"); act("tap 下一步"); act("wait 1500")
        show()
        assertTrue(texts().contains("Wrong verification code"))
        assertTrue(BackendServer.store.smsCodes.containsKey(phone)) // the code sent on arrival is still good
    }
}
