package com.minevel.aiqua.sdk.model

/** An event as kept in the logged-event history; [parameters] is the event info as JSON text. */
internal data class LoggedEvent(val name: String, val timestamp: Long, val parameters: String?)
