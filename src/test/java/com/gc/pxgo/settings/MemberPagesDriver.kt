package com.gc.pxgo.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.gc.pxgo.AppDriver
import server.BackendServer

/** The member pages' tests: a member logged in from the start, and settings opened from the home page. */
abstract class MemberPagesDriver : AppDriver() {
    /** Logs [phone] in through the login pages and the home page's sign-in (AppDriver.loginAs). */
    fun login(phone: String) = loginAs(phone, "Passw0rd")

    /** A member [phone] (password "Passw0rd") on a device whose biometric can authenticate when [biometric]. */
    fun member(phone: String, biometric: Boolean = false) {
        BackendServer.store.addMember(phone, "Passw0rd", "1990-01-02", "A123456789")
        if (biometric) act("biometric on")
    }

    /** Opens member settings as the home page does, through its bridge's openMemberSettings. */
    fun openSettings() {
        act("js pxpayWeb.openMemberSettings")
        act("wait 2000")
    }

    /** Taps the clickable element holding [text] (a button's label, say), the last one drawn. */
    fun press(text: String) {
        var n: SemanticsNode? = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        act("wait 1500")
    }

    /** The states of the switches on the current activity's screen, top to bottom. */
    fun states() = nodes(listOf(activity.window.decorView)).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.map { it == ToggleableState.On }
}
