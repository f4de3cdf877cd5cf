package app.login.compose

import android.app.Activity
import android.content.Context
import androidx.navigation.A_2
import app.auth.events.ActivityHost
import app.typeface.createResultAction
import kotlinx.coroutines.delay

/**
 * Waits 1.3 seconds. If the navigation controller's check returns false, runs the
 * [ActivityHost.SET_PAYMENT_PASSWORD_SUCCESS] action and finishes the activity.
 */
internal suspend fun splashTimeoutAction(
    navController: A_2,
    context: Context
) {
    // Cancelling the caller during this 1.3 s delay skips both the navigation and the finish.
    delay(1300)

    // Throws ClassCastException unless the context is an Activity.
    val activity = context as Activity
    if (!navController.m()) {
        activity.createResultAction(ActivityHost.SET_PAYMENT_PASSWORD_SUCCESS).invoke(activity)
        activity.finish()
    }
}
