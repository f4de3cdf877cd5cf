/*
 * Checks the wallet sign-in: with the wallet app reported present, the login page's quick-login
 * button opens the wallet's authorize link. The test then simulates the wallet's return for a
 * phone and expects the login page to finish with RESULT_OK, back on the same home activity, with
 * a server-valid access token.
 */
package com.gc.pxgo.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.ui.MainActivity
import com.gc.pxgo.register.LoginFlowDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.MemberStore

@RunWith(AndroidJUnit4::class)
class WalletSignInJobTest : LoginFlowDriver() {
    @Test
    fun walletLinkLogsTheMemberIn() {
        BackendServer.store.addMember("0912000101", "abc123", "1990/01/01", "A123456789")
        System.setProperty("pxgo.wallet", "true") // the wallet app is on the device
        openLogin()
        // Both activities are captured before the wallet flow so they can be compared after it.
        val (home, login) = MainActivity.instance to activity
        acts("tap 快速登入;wait 300") // the wallet opens with its authorize link
        val link = outside!!.data.toString()
        assertTrue(link.startsWith("com-shopmart-walletpay://wallet-auth/authorize?"))
        // The return address is URL-encoded inside the authorize link.
        assertTrue(link.endsWith("redirect_uri=shopapp-prod%3A%2F%2Fpx-auth%2Fauthorize%2Fweb"))
        acts("wallet 0912000101;wait 3000")
        // The existing MainActivity is reused, not recreated.
        assertEquals(home, activity) // the one home page, under the login page the return reached
        // The login activity ended with RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("0912000101", BackendServer.store.check(MemberStore.ACCESS, accessToken())?.phone)
    }
}
