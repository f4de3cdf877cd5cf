package com.gc.pxgo.compose.application.ui.screen.webview

import androidx.biometric.BiometricPrompt
import com.gc.pxgo.compose.application.ui.MainActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Shows the system biometric prompt on [activity] and suspends until it answers. */
class BiometricPromptUtils(private val activity: MainActivity) {

    /** Success with the prompt's result; failure when the user cancels or the prompt errors. */
    suspend fun showBiometricPrompt(): Result<BiometricPrompt.AuthenticationResult> =
        suspendCancellableCoroutine { cont ->
            activity.showBiometricPrompt("生物認證", "取消", object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    if (cont.isActive) cont.resume(Result.success(result))
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (cont.isActive) cont.resume(Result.failure(IllegalStateException("$errorCode: $errString")))
                }
            })
        }
}
