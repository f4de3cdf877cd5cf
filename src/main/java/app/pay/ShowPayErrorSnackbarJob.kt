/*
 * Passes the current PayError message to snackbarHostState.b.a with M0.Short. The cast needs the
 * event to still be a PayError.
 */
package app.pay

import O.J0
import O.M0
import T.X_2
import com.gc.pxgo.compose.application.ui.screen.pay.PayEvent

internal suspend fun ShowPayErrorSnackbarJob(
    snackbarHostState: J0,
    eventState: X_2<PayEvent>
) {
    snackbarHostState.b.a(
        (eventState.value as PayEvent.PayError).message!!,
        null,
        M0.Short
    )
}
