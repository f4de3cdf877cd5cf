package app.analytics

/** The EC backend's result codes as the strings results carry (digits only, e.g. "200002"). */
object ErrorCodes {
    @JvmStatic
    fun codeOf(code: Int): String = code.toString()
}
