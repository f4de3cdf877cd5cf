/*
 * Suspends while collecting the member ID state flow, passing each value to AuthStateCollector
 * with 1.
 */
package app.home.tasks

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun memberIdStateCollector(viewModel: HomeECWebViewViewModel) {
    viewModel.authDataStoreManager.memberIdStateFlow.collect(AuthStateCollector(viewModel, 1))
}
