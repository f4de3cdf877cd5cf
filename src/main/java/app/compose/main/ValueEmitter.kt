/*
 * Suspending block that emits the AuthEvent given at construction into the view model's
 * eventChannel, ignoring its scope argument.
 */
package app.compose.main

import app.auth.events.AuthEvent
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

class ValueEmitter(private val model: MainViewModel, private val item: AuthEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.eventChannel.emit(item)
    }
}
