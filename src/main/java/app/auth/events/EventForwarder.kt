package app.auth.events

import com.gc.pxgo.login.LoginViewModel

// Emits a prepared event to the view model's event flow.
class EventForwarder(private val viewModel: LoginViewModel, private val event: AuthEvent) {

    /**
     * Suspends until the flow accepts the event.
     */
    suspend fun forward() {
        viewModel.events.emit(event)
    }
}
