package app.auth.events

/** The verification code for binding the account was sent. */
object BindAccountSuccess : AuthEvent()

/** The forgotten-password request was accepted. */
object ForgetPasswordSuccess : AuthEvent()

/** The stored phone number was checked; existingUser tells whether it belongs to a member. */
data class CheckPhoneNumberSuccess(val existingUser: Boolean) : AuthEvent()

data class CheckPhoneNumberFailed(val errCode: String, val errMsg: String) : AuthEvent()
