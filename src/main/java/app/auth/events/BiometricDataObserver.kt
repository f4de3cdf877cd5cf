package app.auth.events

import com.gc.pxgo.login.LoginViewModel

// Observes the stored biometric data and hands every emitted value to the view model.
class BiometricDataObserver(private val viewModel: LoginViewModel) {

    /**
     * Never returns while the flow stays active; each emission overwrites userInfo.
     */
    suspend fun observe() {
        viewModel.authDataStoreManager.biometricDataStateFlow
            .collect { authData ->
                viewModel.biometricDataList = authData
            }
    }
}
