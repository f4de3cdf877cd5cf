/*
 * Suspends until the loading flow first emits true, then marks initialisation complete. Without a
 * true it never returns.
 */
package app.compose.main

import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.flow.first

class InitCompletionWaiter(private val mainViewModel: MainViewModel) {
  suspend operator fun invoke() {
    mainViewModel.loadingStateFlow.first { it }
    mainViewModel.setInitCompleted(true)
  }
}
