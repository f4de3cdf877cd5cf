/*
 * Feeds values from the view model's stateFlow.flow to a ScreenEventCollector, along with the
 * context, the navController, the error state and the login state.
 */
package app.login.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import app.account.ScreenEventCollector
import com.gc.pxgo.login.LoginViewModel

/** Collects the login view model's flow with a [ScreenEventCollector]. */
suspend fun collectNavigationFlow(
    model: LoginViewModel,
    context: Context,
    navController: A_2,
    errorState: MutableState<Boolean>,
    loginState: MutableState<Boolean>
) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    model.stateFlow.flow.collect(
        ScreenEventCollector(context, navController, errorState, loginState)
    )
}
