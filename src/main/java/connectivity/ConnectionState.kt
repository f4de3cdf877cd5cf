package connectivity

/** Whether the device has a network with internet access. */
sealed interface ConnectionState

object Available : ConnectionState

object Unavailable : ConnectionState
