/*
 * Feeds each value of the view model's eventFlow to a LoginEventCollector. That collector gets the
 * context, the view model, the navController and four UI state holders that are shared with the
 * caller.
 */
package app.login.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import app.account.LoginEventCollector
import com.gc.pxgo.login.LoginViewModel

/** Collects the login view model's flow with an account-side [LoginEventCollector]. */
suspend fun collectLoginEventsFlow(
    model: LoginViewModel,
    context: Context,
    navController: A_2,
    errorState: MutableState<Boolean>,
    inputState: MutableState<Boolean>,
    selectedState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>
) {
    // This call suspends until eventFlow completes or the caller's coroutine is cancelled. Writes
    // the collector makes to the state holders are visible to the composition.
    model.eventFlow.collect(
        LoginEventCollector(context, model, navController, errorState, inputState, selectedState, loadingState)
    )
}
