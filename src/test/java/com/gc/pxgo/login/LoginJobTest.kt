package com.gc.pxgo.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.ui.MainActivity
import com.gc.pxgo.register.LoginFlowDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobTest : LoginFlowDriver() {
    @Test
    fun memberLogsInWithPhoneAndPassword() {
        BackendServer.store.addMember("0912000001", "abc123", "1990/01/01", "A123456789").devices.add(AuthDataStoreManager(app).getDeviceId())
        openLogin()
        acts("type 0912000001;ime;wait 1500")
        assertTrue(texts().contains("輸入密碼"))
        acts("tap 登入;wait 300")
        assertTrue(texts().contains("密碼須為 6-10 位英文或數字"))
        acts("type zzz999;tap 登入;wait 3000")
        assertTrue(texts().contains("Wrong phone number or password"))
        acts("type abc123;tap 登入;wait 3000")
        assertTrue(activity is MainActivity) // the login's result went back to the home page
        acts("redirect;wait 1500") // the page's own sign-in
        assertEquals("0912000001", BackendServer.store.check("access", accessToken().removePrefix("Bearer "))?.phone) // kept with its head
    }

    @Test
    fun unregisteredPhoneGoesToRegistration() {
        openLogin()
        acts("type 0912000002;ime;wait 1500")
        assertTrue(texts().contains("註冊"))
    }
}
