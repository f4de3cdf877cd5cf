package app.state

/** A scope whose remembered entries are walked and dropped when it is disposed. */
internal interface StateDisposable {
    fun disposeEntries()
}
