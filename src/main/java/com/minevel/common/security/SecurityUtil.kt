/*
 * Opens encrypted preference files and supplies the AES-GCM helpers they use. getSharedPreferences
 * checks, once per process and name, whether the plain file carries a done flag; if it does not, a
 * non-empty encrypted file is handed to the pluggable recovery callback, otherwise the plain
 * file's entries are copied into the encrypted one. It then returns a SecuredSharedPreferences.
 * Values are encrypted with a key derived from the package name and stored as Base64 ciphertext
 * and IV joined by a colon.
 */
package com.minevel.common.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelLogger.Loggers
import java.lang.ref.WeakReference
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException

class SecurityUtil {

    /**
     * Only setRecoverOrMigrationDone sets the done flag, so an implementation that never calls it
     * is invoked again in each new process.
     */
    fun interface PreferenceRecoverUtil {
        /**
         * [startRecoverIfNecessary] is called when [SecurityUtil] finds secured Preference
         * that has not been marked as recovered or migrated yet.
         *
         * This method will be called once per Preference Name
         */
        @Throws(JSONException::class)
        fun startRecoverIfNecessary(context: Context, name: String, mode: Int)
    }

    companion object {

        // region SharedPreferences

        private const val PREFER_DEVICE_PROTECTED_STORAGE = false
        private const val MIGRATE_DATA_TO_DEVICE_PROTECTED_STORAGE = false

        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun getSharedPreferences(
            context: Context,
            name: String,
            mode: Int = Context.MODE_PRIVATE
        ): SharedPreferences {
            // The returned object keeps its context to derive the AES key, so the application
            // context is preferred when one exists.
            val appContext = context.applicationContext ?: context

            // check migration or recover
            if (!handledPreferences.contains(name)) {
                if (isRecoverOrMigrationDone(context, name, mode)) {
                    MinevelLogger.Loggers.d("migrate or recovery has been done [%s]", name)
                } else {
                    try {
                        // With a null callback, a non-empty encrypted file is left as it is; an
                        // empty one triggers migration from the plain file.
                        if (hasSecuredPreferences(context, name, mode)) {
                            this.preferenceRecoverUtil?.startRecoverIfNecessary(context, name, mode)
                        } else {
                            startMigrationIfNecessary(context, name, mode)
                        }
                    } catch (e: Throwable) {
                        // allow `SecuredSharedPreferences` to be created
                        MinevelLogger.Loggers.w(e, "migrate or recover failed: %s", name)
                    }
                }

                // The name is recorded even after a failure, so neither step is retried for it
                // until the process restarts.
                handledPreferences.add(name)
            }

            return SecuredSharedPreferences(appContext, name, mode)
        }

        /**
         * Customize how to recover Preference
         */
        var preferenceRecoverUtil: PreferenceRecoverUtil? = null

        private val handledPreferences: MutableSet<String> = mutableSetOf()

        private fun hasSecuredPreferences(context: Context, name: String, mode: Int): Boolean =
            !SecuredSharedPreferences(context, name, mode).isEmpty()

        // region Preference migration or recovery

        private const val KEY_MIGRATION_OR_RECOVER_DONE = "migrate_or_recover_done"

        private fun isRecoverOrMigrationDone(context: Context, name: String, mode: Int): Boolean =
            context.getSharedPreferences(name, mode).getBoolean(KEY_MIGRATION_OR_RECOVER_DONE, false)

        fun setRecoverOrMigrationDone(context: Context, name: String, mode: Int) {
            MinevelLogger.Loggers.d("set recover or migration done: %s", name)
            context.getSharedPreferences(name, mode).edit()
                .putBoolean(KEY_MIGRATION_OR_RECOVER_DONE, true).apply()
        }

        /**
         * Entries are copied, not moved: the plain file keeps its data and gains the done flag. An
         * empty plain file, e.g. on a first run, only gets the flag.
         */
        private fun startMigrationIfNecessary(context: Context, name: String, mode: Int) {
            // the simplest implementation is to copy all keys from source to target
            val all = context.getSharedPreferences(name, mode).all
            if (all.isEmpty()) {
                // nothing to migrate
                MinevelLogger.Loggers.d("no preference for migration: %s", name)
                setRecoverOrMigrationDone(context, name, mode)
            } else {
                MinevelLogger.Loggers.d("start migration: %s", name)
                val editor: SharedPreferences.Editor =
                    SecuredSharedPreferences(context, name, mode).edit()
                // Routing through putEditorValue lets SecuredEditor hash each key and encrypt each
                // value according to its type.
                all.forEach inner@{ (key, value) ->
                    putEditorValue(editor, key, value)
                }
                editor.apply()
                setRecoverOrMigrationDone(context, name, mode)
                MinevelLogger.Loggers.d("finish migration: %s", name)
            }
        }

        /**
         * [editor] does not know the literal type of [value],
         * so detect the type here.
         */
        fun putEditorValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
            // A branch exists for each SharedPreferences value type; the else branch stores the
            // string form of any other object, and for null the key is cleared.
            when (value) {
                is Boolean -> {
                    editor.putBoolean(key, value)
                    MinevelLogger.Loggers.d("put boolean: %s, %s", key, value)
                }

                is Int -> {
                    editor.putInt(key, value)
                    MinevelLogger.Loggers.d("put int: %s, %s", key, value)
                }

                is Long -> {
                    editor.putLong(key, value)
                    MinevelLogger.Loggers.d("put long: %s, %s", key, value)
                }

                is Float -> {
                    editor.putFloat(key, value)
                    MinevelLogger.Loggers.d("put float: %s, %s", key, value)
                }

                is String -> {
                    editor.putString(key, value)
                    MinevelLogger.Loggers.d("put string: %s, %s", key, value)
                }

                is Set<*> -> {
                    // The cast is unchecked and cannot fail by itself; a non-String element throws
                    // only when the editor encrypts it, and that failure is logged and swallowed,
                    // so the remaining entries still copy.
                    kotlin.runCatching {
                        // compiler can not ensure the type of value is `Set<String>`
                        @Suppress("UNCHECKED_CAST")
                        val s = value as Set<String>
                        editor.putStringSet(key, s)
                    }.onSuccess { _ ->
                        MinevelLogger.Loggers.d("put string set: %s, %s", key, value)
                    }.onFailure { e ->
                        MinevelLogger.Loggers.d(e, "put string set failed: %s, %s", key, value)
                    }
                }

                else -> {
                    editor.putString(key, value?.toString())
                    MinevelLogger.Loggers.d("put string (fallback): %s, %s", key, value)
                }
            }
        }

        //endregion

        //region Deal with migration

        // A WeakReference<Context> to device protected storage context
        private var deviceProtectedStorageContextRef: WeakReference<Context>? = null

        private val migratedToDeviceProtectedStoragePreferences = mutableSetOf<String>()

        /**
         * Keeps a weak reference to [context]; null clears it.
         */
        @JvmStatic
        fun setDeviceProtectedStorageContext(context: Context?) {
            deviceProtectedStorageContextRef = if (context == null) null else WeakReference(context)
        }

        // endregion

        // endregion

        //region SQLite Database

        fun getDatabaseContext(context: Context, name: String, version: Int): Context {
            // Returns the application context, or the given one when that is null; name and
            // version do not affect the result.
            return context.applicationContext ?: context
        }

        //endregion

        //region Security Key

        private const val SECRET_KEY_ALGORITHM = "AES"
        private const val DEFAULT_KEY_LENGTH = 16

        /**
         * The package name's hashCode is written as decimal text, e.g. "-1234", and its MD5
         * digest, already 16 bytes, becomes the AES-128 key, so every call within one app yields
         * the same key.
         */
        fun getDefaultAESKey(context: Context): ByteArray {
            val key = "${context.packageName.hashCode()}"
            // If MD5 is unavailable, the decimal hashCode of that text is left-padded with spaces
            // to width 16. An Int prints in at most 11 characters, so the result is always 16
            // bytes; 42, for example, becomes 14 spaces followed by "42".
            return kotlin.runCatching {
                MessageDigest.getInstance("MD5").digest(key.toByteArray()).copyOf(DEFAULT_KEY_LENGTH)
            }.getOrElse { e ->
                Loggers.d(e, "generate failed")
                "%${DEFAULT_KEY_LENGTH}s".format(key.hashCode()).toByteArray()
            }
        }

        //endregion

        //region Security Encryption & Decryption

        private const val CIPHER_TRANSFORM = "AES/GCM/NoPadding"
        /**
         * Decryption must use the same tag length as encryption, which relies on the cipher's
         * default because no parameters are given at init.
         */
        private const val GCM_AUTHENTICATION_TAG_LENGTH = 128 // bits

        /**
         * Returns null for null input or any failure, and never throws.
         */
        fun encryptAES(plainText: String?, key: ByteArray): String? {
            if (plainText == null) return null
            return kotlin.runCatching {
                val keySpec = SecretKeySpec(key, SECRET_KEY_ALGORITHM)
                val cipher = Cipher.getInstance(CIPHER_TRANSFORM)

                // Initialize the cipher for ENCRYPTION mode.
                cipher.init(Cipher.ENCRYPT_MODE, keySpec)

                // After the cipher is initialized, the IV is automatically generated.
                val iv = cipher.iv

                // Perform the encryption.
                val encryptedValue = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))

                // The stored format is Base64 of the ciphertext with its GCM tag, a colon, then
                // Base64 of the IV. Base64 output never contains a colon, so decryptAES can split
                // on it.
                Base64.encodeToString(encryptedValue, Base64.DEFAULT) + ":" +
                        Base64.encodeToString(iv, Base64.DEFAULT)
            }.onFailure { e ->
                Loggers.d(e, "encrypt failed")
            }.getOrNull()
        }

        /**
         * A missing colon, bad Base64, a wrong key or a tag mismatch all throw inside runCatching
         * and end as null.
         */
        fun decryptAES(encryptedText: String?, key: ByteArray): String? {
            if (encryptedText == null) return null
            return kotlin.runCatching {
                val sections = encryptedText.split(":")
                val encryptedValue = Base64.decode(sections[0], Base64.DEFAULT)
                val iv = Base64.decode(sections[1], Base64.DEFAULT)
                val keySpec = SecretKeySpec(key, SECRET_KEY_ALGORITHM)
                val cipher = Cipher.getInstance(CIPHER_TRANSFORM)

                // Initialize the cipher for DECRYPTION mode.
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    keySpec,
                    GCMParameterSpec(GCM_AUTHENTICATION_TAG_LENGTH, iv)
                )

                // Perform the decryption.
                String(cipher.doFinal(encryptedValue), Charsets.UTF_8)
            }.onFailure { e ->
                Loggers.d(e, "decrypt failed")
            }.getOrNull()
        }

        //endregion
    }
}
