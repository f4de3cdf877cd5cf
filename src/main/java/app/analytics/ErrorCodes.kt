package app.analytics

/** Server error codes as the strings the APIs return them in. */
object ErrorCodes {
    @JvmStatic
    fun codeOf(code: Int): String = code.toString()
}
