/*
 * Feeds values from the view model's stateFlow.flow to a LoginResultCollector, passing it the
 * navController, the context and three shared state holders.
 */
package app.login.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import app.webview2.LoginResultCollector
import com.gc.pxgo.login.LoginViewModel

/** Collects the login view model's flow with a [LoginResultCollector]. */
suspend fun collectLoginResultFlow(
    model: LoginViewModel,
    navController: A_2,
    context: Context,
    errorState: MutableState<Boolean>,
    inputState: MutableState<Boolean>,
    skipCheckOnLogout: MutableState<Boolean>
) {
    // checkAppVersionOnResume reads and clears the same skipCheckOnLogout holder. If this
    // collector sets it, the next version check is skipped once.
    model.stateFlow.flow.collect(
        LoginResultCollector(navController, context, errorState, inputState, skipCheckOnLogout)
    )
}
