package app.login.compose

/** Which identity detail a security-verification step asks for. */
enum class VerificationType {
    Birthday,
    BirthdayString,
    Invalid,
    Phone
}
