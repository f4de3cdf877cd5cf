package auth

/** Which page LoginActivity opens; the intent's "type" extra is the ordinal. */
enum class LoginType {
    LoginOrRegister,
    SecurityVerification
}
