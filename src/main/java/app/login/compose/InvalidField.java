package app.login.compose;

/** Which login input failed its check, so the screen can flag that field. */
public enum InvalidField {
    PHONE_NUMBER,
    PASSWORD,
    POLICY
}
