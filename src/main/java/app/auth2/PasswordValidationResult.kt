package app.auth2

/**
 * Outcome of a payment-password entry check; the page picks its message by ordinal (1 to 4), so the
 * order is fixed.
 */
enum class PasswordValidationResult {
    NONE,
    ERR_SAME_AS_LAST,
    ERR_SAME_CHAR,
    ERR_SEQUENTIAL,
    ERR_INCONSISTENT,
}
