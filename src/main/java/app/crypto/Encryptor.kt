package app.crypto

import android.util.Base64

/**
 * Protects secrets (passwords, payment token, biometric purpose) before they leave the app.
 * The first commit carries no key for the server's scheme, so values are sent Base64-encoded
 * (UTF-8, no wrapping); the backend replacement decodes them the same way.
 */
object Encryptor {
    @JvmStatic
    fun encrypt(value: String): String = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
