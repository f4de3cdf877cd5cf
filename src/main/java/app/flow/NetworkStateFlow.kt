package app.flow

import android.content.Context
import connectivity.ConnectionState
import connectivity.Unavailable
import netstate.connectionStateFlow

/** Connection changes reported by the system, starting with the current state. */
fun Context.networkStateFlow() = connectionStateFlow(this)

/** A lost connection is acted on only after 2 s (short drops are ignored); a regained one at once. */
fun networkDebounceMillis(state: ConnectionState): Long = if (state == Unavailable) 2000L else 0L
