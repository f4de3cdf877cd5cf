package com.gc.pxgo.settings

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.A_2
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.ApplyMode
import com.gc.pxgo.AppDriver
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

/** Delete account, from the app's start as a logged-in member (login as in [MemberPagesDriver]). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountJobTest : MemberPagesDriver() {
    /** So far: settings' delete-account entry asks for confirmation and opens the flow's terms page with the server's terms. */
    @Test
    fun deleteAccountOpensTermsFromSettings() {
        BackendServer.store.addMember("0912000003", "Passw0rd", "1990-01-02", "A123456789")
        start()
        act("wait 3000")
        login("0912000003", "Passw0rd")
        open("settings")
        BackendServer.store.systemProperties.add(mapOf("type" to 17, "title" to "刪除帳號條款", "value" to "刪除帳號注意事項"))
        press("刪除帳號")
        press("確定刪除")
        act("shot")
        assertTrue(texts().contains("刪除帳號注意事項")) // the terms page, with the server's delete-account terms
    }
}
