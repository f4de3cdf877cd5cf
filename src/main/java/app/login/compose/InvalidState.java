package app.login.compose;

/** The form's invalid-input notice; NONE shows none. */
public enum InvalidState {
    NONE
}
