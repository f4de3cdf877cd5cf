package app.account

/** The kinds of identity check offered before an account is deleted. */
enum class AuthenticationType { PHONE, EMAIL, ID_NUMBER, BIRTHDAY }
