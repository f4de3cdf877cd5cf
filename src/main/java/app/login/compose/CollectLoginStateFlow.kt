/*
 * Feeds each value of the view model's eventFlow to a LoginEventCollector built from a coroutine
 * scope, the context, the navController and three state holders.
 */
package app.login.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/** Collects the login view model's flow with a [LoginEventCollector]. */
suspend fun collectLoginStateFlow(
    model: LoginViewModel,
    scope: CoroutineScope,
    context: Context,
    errorState: MutableState<Boolean>,
    navController: A_2,
    inputState: MutableState<Boolean>,
    selectedState: MutableState<Boolean>
) {
    // Unlike collectLoginEventsFlow, this one passes the caller's CoroutineScope and no loading
    // state.
    model.eventFlow.collect(
        LoginEventCollector(scope, context, errorState, navController, inputState, selectedState)
    )
}
