package com.gc.pxgo.home

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.navigation.NavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Offline and back online on the home page; the app opened with a deep link. */
@RunWith(AndroidJUnit4::class)
class HomeLinksJobTest : AppDriver() {
    private val cm get() = app.getSystemService(ConnectivityManager::class.java)
    private fun bridge() = shadowOf(webViews().first()).getJavascriptInterface("pxpayWeb") as HomeECJsBridge
    private val nav by lazy { bridge().rootNavController as NavController }
    private val route get() = nav.currentDestination?.route

    private fun network(internet: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The launcher opened with [link], as the system does for a deep link. */
    private fun startWith(link: String) {
        ShadowChoreographer.setPaused(true)
        network(true)
        val main = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse(link))
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(main.component!!.className) as Class<Activity>, main).setup().get()
        act("wait 3000")
        nav // the home page's controller, before a link moves on
    }

    @Test fun offlineShowsTheNetworkPageAndRetryReturnsHome() {
        start()
        act("wait 3000")
        val web = webViews().first()
        nav
        network(false)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        act("wait 7000") // the loss is debounced for 2 s of real time
        assertEquals("network", route)
        network(true)
        act("tap 重新連線")
        act("wait 4000") // the retry checks after 1 s of real time
        assertEquals("main/{url}", route)
        assertEquals(web, webViews().first()) // the same home page, kept by its view model
    }

    @Test fun ecAppLinkOpensItsPage() {
        startWith("https://store.example/product/42")
        act("wait 3000")
        assertEquals("commonWebView/{url}", route)
    }

    @Test fun trustedWebUrlLinkOpensItsPage() {
        startWith("pxgo://px-auth/authorize?webUrl=https%3A%2F%2Fstore.shop.example%2Fcampaign")
        act("wait 3000")
        assertEquals("commonWebView/{url}", route)
    }

    @Test fun untrustedWebUrlLinkDoesNotOpen() {
        startWith("pxgo://px-auth/authorize?webUrl=https%3A%2F%2Fevil.example%2Fcampaign")
        act("wait 1000")
        assertEquals("main/{url}", route)
    }
}
