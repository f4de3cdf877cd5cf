package com.gc.pxgo.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.navigation.NavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The shop's common page, opened from the home page's bridge: its own bridge, file chooser and not-found page. */
@RunWith(AndroidJUnit4::class)
class CommonPageJobTest : AppDriver() {
    private val web get() = webViews().first()
    private lateinit var nav: NavController // the app's root controller, as the home page's bridge holds it

    /** From the start, the home page opens [url] in the common page. */
    private fun commonPage(url: String) {
        start()
        act("wait 6000") // the splash stays at least 1.5 s of real time
        nav = shadowOf(web).getJavascriptInterface("pxpayWeb").let { it.javaClass.getField("rootNavController").get(it) as NavController }
        act("js pxpayWeb.openPage {\"type\":\"recipe\",\"url\":\"$url\"}")
        act("wait 1000")
    }

    @Test fun closeWebViewReturnsHome() {
        commonPage("https://portal.example/recipe")
        assertEquals("commonWebView/{url}", nav.currentDestination?.route)
        act("js pxpayWeb.closeWebView")
        act("wait 1000")
        assertEquals("main/{url}", nav.currentDestination?.route)
        assertEquals(1, nav.currentBackStack.value.count { it.destination.route == "main/{url}" }) // back to the home below, none pushed
    }

    @Test fun switchingBiometricOnShowsThePrompt() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        commonPage("https://portal.example/member")
        act("js pxpayWeb.switchBiometricStatus true")
        act("wait 500")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        act("wait 500")
        assertTrue((shadowOf(web).getJavascriptInterface("pxpayWeb") as JsBridge).viewModel.biometricPending.value)
    }

    @Test fun pickedImageGoesToThePageAndCancelGivesNone() {
        commonPage("https://portal.example/upload")
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        var given: Array<Uri>? = arrayOf()
        fun choose() { // the page's file input, as WebView hands it to the app's chrome client
            assertTrue(shadowOf(web).webChromeClient!!.onShowFileChooser(web, ValueCallback { given = it }, params))
            act("wait 500")
        }
        choose()
        val chooser = outside!! // gallery, with the camera offered
        assertEquals(Intent.ACTION_PICK, (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)
        val image = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(image))
        act("wait 100")
        assertEquals(listOf(image), given?.toList())
        choose()
        shadowOf(activity).receiveResult(outside!!, Activity.RESULT_CANCELED, null)
        act("wait 100")
        assertNull(given)
    }

    @Test fun aPageThatIsNoWebAddressShowsNotFound() {
        commonPage("pxgo-shop:recipe/9")
        assertEquals("notfound", nav.currentDestination?.route)
        assertTrue("無法連上這個網站" in texts())
    }
}
