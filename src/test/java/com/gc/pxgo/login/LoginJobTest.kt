/*
 * Tests the login page that the home page's sign-in opens: phone entry, password checks, a
 * successful login that returns to MainActivity, and the push token sent for the member. NATIVE
 * graphics mode makes real drawing possible, which readable() needs. It renders the decor view to
 * a bitmap and measures luminance over the text's bounds.
 */
package com.gc.pxgo.login

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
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
    /** Whether [text] stands out on screen: the lightest and darkest pixels of its box differ well. */
    private fun readable(text: String): Boolean {
        val root = activity.window.decorView
        // Throws NoSuchElementException if no semantics node has exactly this text.
        val box = nodes(listOf(root)).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }.boundsInWindow
        // Draws the whole window into an ARGB bitmap of the root view's size.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val light = (box.left.toInt() until box.right.toInt()).flatMap { x ->
            (box.top.toInt() until box.bottom.toInt()).map { y -> Color.luminance(shot.getPixel(x, y)) }
        }
        // Readable when the spread exceeds 0.5. For example, white text (luminance 1.0) on a
        // background of 0.3 gives 0.7 and passes. An empty box makes max() throw.
        return light.max() - light.min() > 0.5f
    }

    @Test
    fun memberLogsInWithPhoneAndPassword() {
        // This device's id is added to the member's devices, so the login below needs no SMS step,
        // unlike a new device.
        BackendServer.store.addMember("0912000001", "abc123", "1990/01/01", "A123456789").devices.add(AuthDataStoreManager(app).getDeviceId())
        openLogin()
        assertTrue(readable("會員登入")) // the page's white title on its own background
        // The IME action submits the phone number; a known member is then asked for a password.
        acts("type 0912000001;ime;wait 1500")
        assertTrue(texts().contains("輸入密碼"))
        // An empty password fails the local format check before any server call.
        acts("tap 登入;wait 300")
        assertTrue(texts().contains("密碼須為 6-10 位英文或數字"))
        // A well-formed but wrong password gets the server's refusal.
        acts("type zzz999;tap 登入;wait 3000")
        assertTrue(texts().contains("Wrong phone number or password"))
        acts("type abc123;tap 登入;wait 3000")
        assertTrue(activity is MainActivity) // the login's result went back to the home page
        acts("redirect;wait 1500") // the page's own sign-in
        assertEquals("0912000001", BackendServer.store.check("access", accessToken().removePrefix("Bearer "))?.phone) // kept with its head
        // the login sent the device's push token for the member
        val sent = BackendServer.store.pushTokens.getValue(AuthDataStoreManager(app).getDeviceId())
        // The push token is stored under this device's id with both the phone and the current
        // Firebase messaging token.
        assertEquals(listOf("0912000001", FirebaseMessaging.getInstance().token.result), listOf(sent["phone"], sent["push_token"]))
    }

    @Test
    fun unregisteredPhoneGoesToRegistration() {
        openLogin()
        acts("type 0912000002;ime;wait 1500")
        // An unknown phone number leads to the registration page instead.
        assertTrue(texts().contains("註冊"))
    }
}
