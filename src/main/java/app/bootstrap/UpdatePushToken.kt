package app.bootstrap

import android.util.Log
import app.auth.events.AuthLinks

class UpdatePushToken(
    private val dependencies: AppLifecycleObserver,
    private val token: String
) {

    suspend operator fun invoke() {
        val tokenManager = dependencies.loginUseCase
        val context = dependencies.application
        val deviceId = AuthLinks.deviceId(context)

        Log.d("Sammm", "Call updatePushToken API")
        // The first lambda makes the request and the second gets its result, which is passed to
        // onPushTokenUpdated.
        tokenManager.apiCaller.call(
            { tokenManager.service.updatePushToken(token, "Android", deviceId) },
            { tokenManager.onPushTokenUpdated(it) }
        )
    }

}
