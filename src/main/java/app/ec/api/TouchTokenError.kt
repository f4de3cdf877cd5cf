package app.ec.api

/** Failure outcome of a touch-token request (no token, or no mode to ask in). */
object TouchTokenError : TouchTokenResult()
