package profile

/** State of the profile screen (no fields of its own yet). */
object ProfileState
