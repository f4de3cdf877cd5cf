package app.login.compose;

/** Which login field is in error: none, the password as typed, or the password the server refused. */
public enum LoginErrorType {
    NONE, PASSWORD, PASSWORD_ERR_API
}
