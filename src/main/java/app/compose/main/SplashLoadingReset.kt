/*
 * Waits for InitialDataLoader to finish, then resets consentChecked and permissionChecked to
 * false.
 */
package app.compose.main

import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashLoadingReset(private val model: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The job is launched in viewModelScope, so cancelling the caller ends only the join, not
        // the load.
        val job = model.viewModelScope.launch(block = InitialDataLoader(model))
        job.join()
        model.consentChecked.value = false
        model.permissionChecked.value = false
    }
}
