/*
 * Suspends while collecting the biometric state flow, handing each emitted value to
 * AuthStateCollector with 0.
 */
package app.home.tasks

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun biometricStateCollector(viewModel: HomeECWebViewViewModel) {
    viewModel.authDataStoreManager.biometricDataStateFlow.collect(AuthStateCollector(viewModel, 0))
}
