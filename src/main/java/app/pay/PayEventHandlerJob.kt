/*
 * Reacts to the current pay event for one action. On success, PAY calls m on navController, while
 * CANCEL_BIOMETRIC and SET_BIOMETRIC open their dialogs. On error, PAY clears the input and picks
 * a snackbar, m or an error dialog by code, while both biometric actions show the biometric error.
 * Other events or actions change nothing here.
 */
package app.pay

import androidx.navigation.A_2
import app.analytics.ErrorCodes
import com.gc.pxgo.compose.application.ui.screen.pay.PayEvent
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import O.J0
import T.X_2

internal suspend fun PayEventHandlerJob(
    action: String,
    navController: A_2,
    payViewModel: PayViewModel,
    scope: CoroutineScope,
    eventState: X_2<PayEvent>,
    snackbarHostState: J0
) {
    when (eventState.value) {
        is PayEvent.PaySuccess -> {
            if (action == "PAY") {
                navController.m()
            }
            if (action == "CANCEL_BIOMETRIC") {
                payViewModel.showCancelBiometricDialog.value = true
            }
            if (action == "SET_BIOMETRIC") {
                payViewModel.showSetBiometricDialog.value = true
            }
        }

        is PayEvent.PayError -> {
            if (action == "PAY") {
                val err = (eventState.value as PayEvent.PayError)

                when (err.code) {
                    "200002", "200058", ErrorCodes.codeOf(200002), ErrorCodes.codeOf(200058) -> {
                        payViewModel.input = ""
                        // Launched separately so this handler clears the event without waiting on
                        // the snackbar; started at once, so it reads the error before that clear.
                        scope.launch(start = CoroutineStart.UNDISPATCHED) { ShowPayErrorSnackbarJob(snackbarHostState, eventState) }
                    }

                    "200057", ErrorCodes.codeOf(200057) -> {
                        payViewModel.input = ""
                        navController.m()
                    }

                    else -> {
                        // Codes not listed above end here. The dialog shows the error message
                        // converted with toString.
                        payViewModel.input = ""
                        payViewModel.showErrorDialog.value = true
                        payViewModel.errorMessage.value = (eventState.value as PayEvent.PayError).message.toString()
                    }
                }
                payViewModel.onEventHandled()
            }
            if (action == "CANCEL_BIOMETRIC") {
                payViewModel.showBiometricError.value = true
            }
            if (action == "SET_BIOMETRIC") {
                payViewModel.showBiometricError.value = true
            }
        }

        else -> Unit
    }
    // Runs after every branch, so the event is marked handled even for events and actions this
    // function ignores.
    payViewModel.onEventHandled()
}
