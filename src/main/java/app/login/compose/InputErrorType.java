package app.login.compose;

/** Which input of the form is in error. */
public enum InputErrorType {
    NONE, PASSWORD
}
