package com.gc.pxgo.settings

import android.Manifest
import android.provider.Settings
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.model.BiometricData
import com.gc.pxgo.compose.application.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import server.MemberStore

/** Member settings, from the app's start as a logged-in member. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobTest : MemberPagesDriver() {
    /** Settings shows the member's push / e-mail consent from the server; the switches change it there, and it stays after a new start. */
    @Test
    fun settingsSwitchesChangeOnServerAndStay() {
        member("0912000001")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        login("0912000001")
        openSettings()
        act("shot")
        assertTrue(texts().containsAll(listOf("推播通知", "電子郵件通知", "生物辨識登入")))
        assertEquals(listOf(false, true, true), states()) // biometric, push, e-mail
        acts("tap 推播通知;wait 1000;tap 電子郵件通知;wait 1000")
        assertEquals(false, BackendServer.store.allowPush["0912000001"])
        assertEquals(false, BackendServer.store.allowSendEmail["0912000001"])
        start()
        act("wait 3000")
        openSettings()
        assertEquals(listOf(false, false, false), states())
    }
}

/** Biometric login from settings: on enrols (the prompt, then a touch token from the server, stored), off clears it. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricSwitchJobTest : MemberPagesDriver() {
    @Test
    fun biometricOnEnrolsAndOffClearsIt() {
        val phone = "0912000004"
        member(phone, biometric = true)
        login(phone)
        openSettings()
        val stored = { runBlocking { AuthDataStoreManager(app).getBiometricData() }.single { it.phoneNumber == phone } }
        acts("tap 生物辨識登入;wait 1000")
        act("biometric ok")
        act("wait 2000")
        assertTrue(stored().enabled)
        assertEquals(phone, BackendServer.store.check(MemberStore.TOUCH, stored().biometricToken)?.phone) // the server's touch token
        assertEquals(true, states()[0])
        acts("tap 生物辨識登入;wait 1000")
        act("biometric ok")
        act("wait 2000")
        assertFalse(stored().enabled)
        assertEquals(false, states()[0])
    }
}

/** Biometric login: a member who turned biometric on in settings and logged out logs in with the system prompt; a cancel leaves the password. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricLoginJobTest : MemberPagesDriver() {
    @Test
    fun enrolledMemberLogsInWithBiometric() {
        val phone = "0912000007"
        member(phone, biometric = true)
        login(phone)
        openSettings()
        acts("tap 生物辨識登入;wait 1000;biometric ok;wait 2000")
        press("登出")
        press("登出")
        acts("js pxpayWeb.signInByPxpay;wait 2000;type $phone;ime;wait 1500")
        press("生物辨識登入")
        acts("biometric cancel;wait 500")
        assertTrue(texts().contains("輸入密碼")) // still the password login
        press("生物辨識登入")
        acts("biometric ok;wait 3000")
        assertTrue(activity is MainActivity)
        assertEquals(phone, BackendServer.store.check(MemberStore.ACCESS, accessToken().removePrefix("Bearer "))?.phone)
    }
}

/** Logout from settings: the member confirms, the server ends the session, it is cleared and settings closes. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogoutJobTest : MemberPagesDriver() {
    @Test
    fun logoutAsksAndLogsOut() {
        member("0912000005")
        login("0912000005")
        openSettings()
        press("登出")
        assertTrue(texts().toString(), texts().containsAll(listOf("確定要登出嗎？", "Cancel")) && "twoButton" !in texts())
        val auth = AuthDataStoreManager(app)
        val token = runBlocking { auth.getAccessToken() }
        press("登出")
        assertEquals(null, BackendServer.store.check(MemberStore.ACCESS, token)) // the server was told (app_logout)
        assertFalse(runBlocking { auth.getIsLogin() })
        assertEquals("", runBlocking { auth.getAccessToken() })
        assertFalse("推播通知" in texts()) // settings closed
    }
}

/** Turning biometric off needs the biometric: when the member cancels the prompt, the payment PIN is asked for instead, and biometric stays on. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricOffCancelledTest : MemberPagesDriver() {
    @Test
    fun cancelledPromptAsksForThePin() {
        val phone = "0912000006"
        member(phone, biometric = true)
        runBlocking { AuthDataStoreManager(app).setBiometricData(listOf(BiometricData(phone, "touch.kept", true))) }
        login(phone)
        openSettings()
        assertEquals(true, states()[0])
        acts("tap 生物辨識登入;wait 1000")
        act("biometric cancel")
        act("wait 2000")
        assertTrue(texts().toString(), "請輸入支付密碼" in texts()) // the pay screen, to cancel with the PIN
        assertTrue(runBlocking { AuthDataStoreManager(app).getBiometricData() }.single { it.phoneNumber == phone }.enabled)
    }
}

/** Push while the app's notifications are off: the push row sends the member to the system's notification settings; allowed there, the switch shows back in the app. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushPermissionJobTest : MemberPagesDriver() {
    @Test
    fun notificationsAllowedInTheSystemSettingsShowThePushSwitch() {
        member("0912000007")
        login("0912000007")
        openSettings()
        assertEquals(2, states().size) // biometric and e-mail; push has its link
        act("tap 前往開啟")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, outside?.action)
        act("permission allow")
        act("wait 500")
        assertFalse("前往開啟" in texts())
        assertEquals(3, states().size)
    }
}
