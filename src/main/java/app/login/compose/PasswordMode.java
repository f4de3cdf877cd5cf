package app.login.compose;

/** Payment password entry: SET types the new password, CHECK types it again to confirm. */
public enum PasswordMode {
    SET, CHECK
}
