/*
 * Feeds every value from navigationFlow into a StateFlowCollector bound to the home view model
 * with 3, suspending while collecting.
 */
package app.compose.callbacks

import app.home.tasks.StateFlowCollector
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun observeStateContinuation(mainViewModel: MainViewModel, homeViewModel: HomeECWebViewViewModel) {
    mainViewModel.navigationFlow.flow.collect(StateFlowCollector(homeViewModel, 3))
}
