/*
 * Sealed base pairing an event name with an items flag; ElseEvent accepts any name and never has
 * items.
 */
package com.gc.pxgo.compose.application.data.model.firebase

sealed class FirebaseAnalyticsEvent(
    val eventName: String,
    val hasItems: Boolean
) {
    data class ElseEvent(
        val name: String,
    ): FirebaseAnalyticsEvent(name, false)
}
