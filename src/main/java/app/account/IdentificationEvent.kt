package app.account

/** Steps of the delete-account identification screen, as [DeleteAccountStateCollector] reads them. */
sealed interface IdentificationEvent

data object InitializeEvent : IdentificationEvent

class SuccessEvent(val data: String) : IdentificationEvent

class FailureEvent(val data: String) : IdentificationEvent

class LoadingEvent(val data: Boolean) : IdentificationEvent

/** [data] is the route to open once the session is cleared. */
class NavigateEventEvent(val data: String) : IdentificationEvent

data object UserInfoEvent : IdentificationEvent
