package app.login.compose

import G.d_2 as ViewRequester
import kotlinx.coroutines.delay

/** Waits 150 ms, then calls [ViewRequester.check] with no argument value. */
internal suspend fun delayedCheckAction(emailRequester: ViewRequester) {
    // Cancellation during this pause skips the check entirely.
    delay(150)
    emailRequester.check(null)
}
