package app.login.compose

/** Which login dialog is up; NONE when no dialog is showing. */
enum class LoginDialogType { NONE }
