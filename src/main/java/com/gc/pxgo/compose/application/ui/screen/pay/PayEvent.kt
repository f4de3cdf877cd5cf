package com.gc.pxgo.compose.application.ui.screen.pay

/** Outcome of a pay-screen action (PIN check, biometric change, payment request). */
sealed class PayEvent {
    data class PaySuccess(val payId: String) : PayEvent()

    data class PayError(val message: String?, val code: String?) : PayEvent()
}
