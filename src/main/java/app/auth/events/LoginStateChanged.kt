package app.auth.events

/** The login state changed (from a web page), [isLogin] being the new state. */
data class LoginStateChanged(val isLogin: Boolean) : LoginStatus()
