package com.gc.pxgo.home

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import androidx.navigation.NavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Offline and back online on the home page; the app opened with a deep link. */
@RunWith(AndroidJUnit4::class)
class HomeLinksJobTest : AppDriver() {
    private val cm get() = app.getSystemService(ConnectivityManager::class.java)
    // the app's root controller, as the page's bridge (home or common page) holds it
    private val nav by lazy { shadowOf(webViews().first()).getJavascriptInterface("pxpayWeb").let { it.javaClass.getField("rootNavController").get(it) as NavController } }
    private val route get() = nav.currentDestination?.route


    /** The launcher opened with [link], as the system does for a deep link. */
    private fun startWith(link: String) {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name) // a link the app declares
        start(link)
        act("wait 6000") // the splash stays at least 1.5 s of real time
    }

    @Test fun offlineShowsTheNetworkPageAndComingBackReturnsHome() {
        start()
        act("wait 6000")
        val web = webViews().first()
        nav
        act("offline")
        act("wait 7000") // the loss is debounced for 2 s of real time
        assertEquals("network", route)
        act("online")
        act("wait 1000")
        assertEquals("main/{url}", route)
        assertEquals(web, webViews().first()) // the same home page, kept by its view model
        assertEquals(1, shadowOf(web).reloadInvocations) // told of the network's return: it loads its url again
    }

    @Test fun retryOnTheNetworkPageReturnsHomeOnceOnline() {
        start()
        act("wait 6000")
        nav
        act("offline")
        act("wait 7000")
        act("tap 重新連線") // still offline: the page stays
        act("wait 2000")
        assertEquals("network", route)
        act("tap 重新連線") // the network comes back during the retry's re-check: home once
        act("online")
        act("wait 4000") // the app's network state follows on its own thread, in real time
        assertEquals("main/{url}", route)
        assertEquals(1, shadowOf(webViews().first()).reloadInvocations)
        act("offline")
        act("wait 7000")
        assertEquals("network", route)
        val caps = ShadowNetworkCapabilities.newInstance() // back online, no callback yet: the retry finds it
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        act("tap 重新連線")
        act("wait 1000")
        assertEquals("main/{url}", route)
        assertEquals(2, shadowOf(webViews().first()).reloadInvocations)
    }

    @Test fun ecAppLinkOpensItsPage() {
        startWith("https://store.example/product/42")
        act("wait 3000")
        assertEquals("commonWebView/{url}", route)
    }

    @Test fun trustedHostLinkOpensItsPage() {
        startWith("shopapp-prod://px-auth/authorize?webUrl=https%3A%2F%2Fstore.shop.example%2Fcampaign")
        act("wait 3000")
        assertEquals("commonWebView/{url}", route)
    }

    @Test fun linkKeepsAParamThatOnlyEndsLikeAForeignSystem() {
        startWith("shopapp-prod://px-auth/authorize?webUrl=" + Uri.encode("https://store.shop.example/campaign?asystem=abc&system=abc"))
        act("wait 3000")
        assertEquals("commonWebView/{url}", route)
        assertTrue(webViews().any { shadowOf(it).lastLoadedUrl?.endsWith("/campaign?asystem=abc&mweb_user=tourist&system=pxgo") == true })
    }

    @Test fun ssoCallbackLinkKeepsItsTokenOutOfTheLog() {
        startWith("shopapp-prod://px-auth/authorize?access_token=tok-in-link-1")
        assertTrue(ShadowLog.getLogsForTag("Dana").isNotEmpty()) // the link was read
        assertTrue(ShadowLog.getLogsForTag("Dana").none { "tok-in-link-1" in it.msg })
    }

    @Test fun linkWhileRunningOpensItsPageInTheRunningApp() {
        start()
        act("wait 6000")
        val main = activity
        nav
        act("link shopapp-prod://px-auth/authorize?webUrl=https%3A%2F%2Fstore.shop.example%2Fcampaign")
        act("wait 3000")
        assertEquals(main, activity)
        assertEquals("commonWebView/{url}", route)
    }

    @Test fun untrustedWebUrlLinkDoesNotOpen() {
        startWith("shopapp-prod://px-auth/authorize?webUrl=https%3A%2F%2Fevil.example%2Fcampaign")
        act("wait 1000")
        assertEquals("main/{url}", route)
        // nor loaded into the home page, which carries the bridge
        assertEquals("https://portal.example/?system=app", shadowOf(webViews().first()).lastLoadedUrl)
    }
}
