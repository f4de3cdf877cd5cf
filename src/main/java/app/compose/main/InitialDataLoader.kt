package app.compose.main

import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the data the app needs after the splash (the member's phone number), off the main thread. */
class InitialDataLoader(private val model: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { model.mainUseCase.syncPhoneNumber() }
    }
}
