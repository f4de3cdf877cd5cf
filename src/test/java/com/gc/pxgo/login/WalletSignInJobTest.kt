package com.gc.pxgo.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.ui.MainActivity
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.BackendServer
import server.MemberStore

@RunWith(AndroidJUnit4::class)
class WalletSignInJobTest : AppDriver() {
    private val store get() = BackendServer.store

    /** The wallet signed [phone] in: the token it hands back in its redirect. */
    private fun walletToken(phone: String): String {
        store.addMember(phone, "abc123", "1990/01/01", "A123456789")
        return store.issue(MemberStore.DSF, phone)
    }

    @Test
    fun walletLinkLogsTheMemberIn() {
        val token = walletToken("0912000101")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.pxmart.android" }) // the wallet app
        val home = start() as MainActivity
        act("wait 6000")
        val login = Intent().setClassName(app, LoginActivity::class.java.name).putExtra("type", 1)
        home.loginResultLauncher.launch(login)
        act("wait 50"); act("wait 2000")
        act("tap 快速登入"); act("wait 300") // the wallet opens with its authorize link
        val redirect = Uri.parse(outside!!.data!!.getQueryParameter("redirect_uri"))
        controller.newIntent(Intent(Intent.ACTION_VIEW, redirect.buildUpon().appendQueryParameter("access_token", token).build()))
        act("wait 2000")
        assertTrue(activity.isFinishing)
        shadowOf(home).receiveResult(login, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        activity = home
        act("wait 500")
        act("js pxpayWeb.getAccessToken"); act("wait 500")
        val access = page()!!.substringAfter("putAccessToken('").substringBefore("'")
        assertEquals("0912000101", store.check(MemberStore.ACCESS, access)?.phone)
    }

    @Test
    fun walletRedirectOpeningTheAppLogsInThroughTheLoginPage() {
        val token = walletToken("0912000102")
        ShadowChoreographer.setPaused(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp-prod://px-auth/authorize/web?access_token=$token")).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo // the app's activity for the link
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, link.setClassName(app, target.name)).setup().get()
        act("wait 50"); act("wait 2000")
        assertTrue(activity is LoginActivity && activity.isFinishing) // done: back to the home page
        val stored = runBlocking { ViewModelProvider(activity as LoginActivity)[LoginViewModel::class.java].authDataStoreManager.getAccessToken() }
        assertEquals("0912000102", store.check(MemberStore.ACCESS, stored)?.phone)
    }
}
