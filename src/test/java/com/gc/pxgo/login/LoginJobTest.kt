package com.gc.pxgo.login

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobTest : AppDriver() {
    private fun openLogin() {
        start()
        act("wait 6000")
        MainActivity.instance.loginResultLauncher.launch(Intent(app, LoginActivity::class.java).putExtra("type", 1))
        act("wait 50") // the started login activity comes up
        act("wait 2000")
    }

    /** Whether [text] stands out on screen: the lightest and darkest pixels of its box differ well. */
    private fun readable(text: String): Boolean {
        val root = activity.window.decorView
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val box = root.allViews.filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }.boundsInWindow
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val light = (box.left.toInt() until box.right.toInt()).flatMap { x ->
            (box.top.toInt() until box.bottom.toInt()).map { y -> Color.luminance(shot.getPixel(x, y)) }
        }
        return light.max() - light.min() > 0.5f
    }

    @Test
    fun memberLogsInWithPhoneAndPassword() {
        BackendServer.store.addMember("0912000001", "abc123", "1990/01/01", "A123456789").devices.add(AuthDataStoreManager(app).getDeviceId())
        openLogin()
        assertTrue(readable("會員登入")) // the page's white title on its own background
        act("type 0912000001"); ime(); act("wait 1500")
        assertTrue(texts().contains("輸入密碼"))
        act("tap 登入"); act("wait 300")
        assertTrue(texts().contains("密碼須為 6-10 位英文或數字"))
        act("type zzz999"); act("tap 登入"); act("wait 3000")
        assertTrue(texts().contains("Wrong phone number or password"))
        act("type abc123"); act("tap 登入"); act("wait 3000")
        assertTrue(activity.isFinishing)
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("result", -1)) // LOGIN_SUCCESS
    }

    @Test
    fun unregisteredPhoneGoesToRegistration() {
        openLogin()
        act("type 0912000002"); ime(); act("wait 1500")
        assertTrue(texts().contains("註冊"))
    }

    @Test
    fun theHomePageGetsTheLoggedInMembersToken() {
        BackendServer.store.addMember("0912000003", "abc123", "1990/01/01", "A123456789")
        loginAs("0912000003", "abc123")
        act("js pxpayWeb.getAccessToken"); act("wait 500")
        val token = page()!!.substringAfter("putAccessToken('").substringBefore("'")
        assertEquals("0912000003", BackendServer.store.check("access", token.removePrefix("Bearer "))?.phone) // kept with its head after the page's sign-in
        // the login sent the device's push token for the member
        val sent = BackendServer.store.pushTokens.getValue(AuthDataStoreManager(app).getDeviceId())
        assertEquals(listOf("0912000003", FirebaseMessaging.getInstance().token.result), listOf(sent["phone"], sent["push_token"]))
    }

}

/** A guest's wallet sign-in, in a process of its own: the tests above log members in, and a session outlives its test. */
@RunWith(AndroidJUnit4::class)
class WalletSignInLinkTest : AppDriver() {
    @Test
    fun walletSignInOpensTheWalletsAuthorizeLink() {
        start()
        act("wait 6000")
        act("js pxpayWeb.signInByPxpay"); act("wait 500")
        val link = outside!!.data.toString()
        assertTrue(link.startsWith("com-shopmart-walletpay://wallet-auth/authorize?"))
        assertTrue(link.endsWith("redirect_uri=shopapp-prod%3A%2F%2Fpx-auth%2Fauthorize%2Fweb"))
    }
}
