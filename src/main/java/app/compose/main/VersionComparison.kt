package app.compose.main

/** How the app's version compares with a version from the server. */
enum class VersionComparison { LESS, EQUAL, GREATER }
