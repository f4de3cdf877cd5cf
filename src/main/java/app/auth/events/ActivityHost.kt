package app.auth.events

/**
 * Result of the login activity, sent back as the ordinal in the "result" extra; MainViewModel
 * dispatches on the ordinal (1 pending login, 2 login success, 3 closed).
 */
enum class ActivityHost {
    SET_PAYMENT_PASSWORD_SUCCESS,
    REGISTER_SUCCESS,
    LOGIN_SUCCESS,
    CANCELED_OR_FAILED;

    companion object {
        /** The result for an ordinal; null for a missing (-1) or unknown code. */
        @JvmStatic
        fun fromCode(code: Int): ActivityHost? = entries.getOrNull(code)
    }
}
