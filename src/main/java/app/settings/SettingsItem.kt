package app.settings

/** What the settings page asks its view model for: fresh member data, or the first load. */
enum class SettingsItem { REFRESH, LOAD }
