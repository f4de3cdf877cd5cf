package com.gc.pxgo.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.A_2
import androidx.navigation.compose.NavHost
import app.compose.nav.RouteBuilderLambda

/**
 * The login pages (routes built by [RouteBuilderLambda], kind 2) from [startDestination]; the
 * verification page ("loginRouter") gets [from], [to], [password] and [url].
 */
@Composable
internal fun LoginGraph(startDestination: String, from: String? = null, to: String? = null, password: String? = null, url: String? = null) {
    val context = LocalContext.current
    val navController = remember { A_2(context) }
    val loginViewModel: LoginViewModel = viewModel()
    NavHost(navController, startDestination = startDestination) {
        RouteBuilderLambda(from, navController, to, password, url, loginViewModel, 2)(this)
    }
}

/** The login-or-register page: the login graph from its entry (which goes on to the main page). */
fun LoginOrRegisterScreen(): @Composable () -> Unit = { LoginGraph("loginRouter") }
