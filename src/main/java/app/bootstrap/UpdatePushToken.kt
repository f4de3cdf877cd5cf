/*
 * Sends the push token through UpdatePushTokenAction, using the lifecycle observer's token
 * manager, a device id derived from its application, and the platform label Android.
 */
package app.bootstrap

import android.util.Log
import app.auth.events.AuthLinks
import app.auth2.UpdatePushTokenAction

class UpdatePushToken(
    private val dependencies: AppLifecycleObserver,
    private val token: String
) {

    suspend operator fun invoke() {
        val tokenManager = dependencies.ecPayLinkHandler
        val context = dependencies.application
        val deviceId = AuthLinks.deviceId(context)

        Log.d("Sammm", "Call updatePushToken API")
        UpdatePushTokenAction(tokenManager, deviceId, token, "Android")()
    }

}
