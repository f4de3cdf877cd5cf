package app.network

import android.net.ConnectivityManager

/** A network callback registered for a screen; the screen's dispose action unregisters it. */
open class NetworkCallbackState : ConnectivityManager.NetworkCallback()
