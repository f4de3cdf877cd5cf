package com.gc.pxgo.compose.application.data.model.log

/** Why a payment flow's log context was cleared; [value] is its lower-case name. */
enum class ContextClearReason {
    FLOW_COMPLETED, MERCHANT_DOMAIN_DETECTED, SCREEN_DESTROYED, SYSTEM_BACK;

    val value: String get() = name.lowercase()
}
