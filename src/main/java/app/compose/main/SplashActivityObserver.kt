/*
 * Collects the activity view model's dialogFlow into a DispatchCollector of kind 0, suspending for
 * as long as that collection runs.
 */
package app.compose.main

import com.gc.pxgo.compose.application.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

class SplashActivityObserver(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.dialogFlow.collect(DispatchCollector(0, activity))
    }
}
