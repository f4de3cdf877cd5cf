package app.logging

import com.gc.pxgo.compose.application.data.model.TransactionLogPayload

/** Kotlin callers' form of [TransactionLogReporter.logTransaction]. */
fun TransactionLogReporter.logTransaction(payload: TransactionLogPayload) =
    TransactionLogReporter.logTransaction(this, payload)
