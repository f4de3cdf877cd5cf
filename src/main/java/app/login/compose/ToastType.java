package app.login.compose;

/** What a toast is for: an error, or a hint that leads to registration. */
public enum ToastType {
    ERROR, TO_REGISTRATION
}
