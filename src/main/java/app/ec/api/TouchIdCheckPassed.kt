package app.ec.api

/** Success outcome of the touch-ID check. */
object TouchIdCheckPassed : TouchIdCheckResult()
