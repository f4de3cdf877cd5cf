package app.auth.events

/** Login results that carry no data. */
object AuthSignal {
    /** A login is still pending (MainViewModel re-opens the flow). */
    val PendingLogin: LoginStatus get() = app.auth.events.PendingLogin.PENDING

    /** The login activity closed without logging in. */
    object LoginClosed : LoginStatus() {
        override fun toString() = "LoginClosed"
    }
}
