package app.ui.state

/** State of the main screen. */
enum class ScreenState { Idle }
