package app.login.compose;

/**
 * State of a checked input field; NONE is the only state without an error. The ordinal picks the
 * error text: 1 (EMPTY) and 2 (INVALID).
 */
public enum PasswordValidationState {
    NONE,
    EMPTY,
    INVALID
}
