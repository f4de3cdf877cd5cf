package com.gc.pxgo.settings

import android.Manifest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.A_2
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.ApplyMode
import com.gc.pxgo.AppDriver
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

/** Member settings, from the app's start as a logged-in member. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobTest : MemberPagesDriver() {
    /** The switches on screen, top to bottom. */
    private fun switches(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val views = mutableListOf<android.view.View>()
        fun walk(v: android.view.View) { views += v; (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } } }
        walk(activity.window.decorView)
        return views.filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    private fun states() = switches().map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }

    /** Settings shows the member's push / e-mail consent from the server; the switches change it there, and it stays after a new start. */
    @Test
    fun settingsSwitchesChangeOnServerAndStay() {
        BackendServer.store.addMember("0912000001", "Passw0rd", "1990-01-02", "A123456789")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start()
        act("wait 3000")
        login("0912000001", "Passw0rd")
        open("settings")
        act("shot")
        assertTrue(texts().containsAll(listOf("推播通知", "電子郵件通知", "生物辨識登入")))
        assertEquals(listOf(false, true, true), states()) // biometric, push, e-mail
        switches()[1].config[SemanticsActions.OnClick].action!!.invoke()
        act("wait 1000")
        switches()[2].config[SemanticsActions.OnClick].action!!.invoke()
        act("wait 1000")
        assertEquals(false, BackendServer.store.allowPush["0912000001"])
        assertEquals(false, BackendServer.store.allowSendEmail["0912000001"])
        start()
        act("wait 3000")
        open("settings")
        assertEquals(listOf(false, false, false), states())
    }
}
