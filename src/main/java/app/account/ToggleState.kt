package app.account

/** Step of the delete-account flow kept by DeleteAccountController, or the end state a step reports. */
interface ToggleState

/** The flow has been opened and waits for the user to go on. */
object Pending : ToggleState

/** The user went on to the identity check. */
object On : ToggleState

/** The account removal was asked for. */
object DeleteAccountSignal : ToggleState
