package app.biometric

import androidx.biometric.BiometricPrompt

/** Hands the biometric prompt's outcome to the caller's three handlers. */
class BiometricCallback(
    private val onError: (Int, CharSequence) -> Unit,
    private val onSuccess: ((Any?) -> Unit)?,
    private val onFailed: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSuccess?.invoke(result)
    }

    override fun onAuthenticationFailed() {
        onFailed()
    }
}
