package app.auth

/** Whether a token refresh is running; only one runs at a time. */
enum class RefreshState {
    IDLE,
    IN_PROGRESS
}
