package com.gc.pxgo.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.A_2
import app.auth2.ApplyMode
import com.gc.pxgo.AppDriver
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The member pages' tests: a member logged in from the start, and the root routes opened. */
abstract class MemberPagesDriver : AppDriver() {
    /**
     * Logs in through the login view model's own calls (check the device, then log in with the SMS code); the
     * login flag is what the login screen's success handling sets (until AppDriver.loginAs lands).
     */
    fun login(phone: String, password: String) {
        val vm = ViewModelProvider(activity as ViewModelStoreOwner)[LoginViewModel::class.java]
        vm.beginLogin(phone, ApplyMode.PASSWORD to password)
        act("wait 500")
        val code = BackendServer.store.sendCode(phone)
        vm.viewModelScope.launch { vm.doLogin(code); vm.authDataStoreManager.setIsLogin(true) }
        act("wait 1000")
    }

    /** Opens a root route through the app's nav controller (the one the home page's bridge holds). */
    fun open(route: String) {
        val bridge = webViews().firstNotNullOf { shadowOf(it).getJavascriptInterface("pxpayWeb") }
        (bridge.javaClass.getField("rootNavController").get(bridge) as A_2).navigate(route)
        act("wait 2000")
    }
}
