package app.auth2

/** How a login proves the member: a typed password or a stored biometric token. */
enum class ApplyMode {
    PASSWORD,
    BIOMETRIC
}
