/*
 * Suspends while collecting the phone number state flow, passing each value to AuthStateCollector
 * with 2.
 */
package app.home.tasks

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun phoneNumberStateCollector(viewModel: HomeECWebViewViewModel) {
    viewModel.authDataStoreManager.phoneNumberStateFlow.collect(AuthStateCollector(viewModel, 2))
}
