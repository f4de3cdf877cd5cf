/*
 * Stores preferences in an Android SharedPreferences file under hashed keys with AES-encrypted
 * string values, while presenting the ordinary SharedPreferences interface. Getters hash the
 * requested key, fetch the stored string or string set, decrypt it with a key derived from the
 * context and parse it back, falling back to the default when nothing is stored or decryption
 * yields null. Writes go through SecuredEditor, which turns every scalar into its string form
 * before encrypting, so scalar entries all live as strings in the underlying file.
 */
package com.minevel.common.security

import android.content.Context
import android.content.SharedPreferences
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.MinevelUtil
import java.security.MessageDigest

internal class SecuredSharedPreferences(
    private val context: Context,
    name: String,
    mode: Int
) : SharedPreferences {

    companion object {
        private const val DEBUG = false
        private const val VERSION = 1

        /**
         * A null key maps to null. Otherwise the SHA-256 digest is passed to
         * MinevelUtil.encodeToBase64, and if anything throws, the raw key is used instead. Reads,
         * writes, contains and remove all route keys through here, so they only match entries
         * whose keys went through the same path.
         */
        fun generateSecureKey(key: String?): String? = kotlin.runCatching {
            if (key == null) {
                null
            } else {
                val md = MessageDigest.getInstance("SHA-256")
                MinevelUtil.encodeToBase64(md.digest(key.toByteArray()).toString(Charsets.UTF_8))
            }
        }.getOrElse { e ->
            Loggers.d(e, "hash key failed: %s", key)
            key
        }
    }

    /**
     * The versioned suffix keeps encrypted data apart from the plain file: a name of "settings"
     * opens "settings_1", leaving "settings" as the migration source and holder of the done flag.
     */
    private val preferences = context.getSharedPreferences("${name}_$VERSION", mode)

    // region SharedPreferences

    override fun contains(key: String?): Boolean =
        preferences.contains(generateSecureKey(key))

    override fun edit(): SharedPreferences.Editor = SecuredEditor()

    /**
     * Keys come back as stored, that is hashed, and every value comes back as decrypted text
     * rather than its original type. If anything throws, iteration stops and the entries gathered
     * so far are returned.
     */
    override fun getAll(): Map<String?, *> {
        val result = mutableMapOf<String?, Any?>()
        kotlin.runCatching {
            preferences.all.forEach { (key, value) ->
                val secureKey = key
                if (value == null) {
                    result[secureKey] = null
                } else if (value is Set<*>) {
                    result[secureKey] = value.map { decrypt(it.toString()) }.toMutableSet()
                } else {
                    result[secureKey] = decrypt(value.toString())
                }
            }
        }.onFailure { e ->
            Loggers.d(e, "getAll failed")
        }
        return result
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        // A missing entry and a value that decrypts to null both give defValue; toBoolean yields
        // true only for "true" in any letter case.
        val encryptedValue = getValue(key) ?: return defValue
        return decrypt(encryptedValue)?.toBoolean() ?: defValue
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        val encryptedValue = getValue(key) ?: return defValue
        return decrypt(encryptedValue)?.toFloat() ?: defValue
    }

    override fun getInt(key: String?, defValue: Int): Int {
        val encryptedValue = getValue(key) ?: return defValue
        return decrypt(encryptedValue)?.toInt() ?: defValue
    }

    override fun getLong(key: String?, defValue: Long): Long {
        val encryptedValue = getValue(key) ?: return defValue
        return decrypt(encryptedValue)?.toLong() ?: defValue
    }

    override fun getString(key: String, defValue: String?): String? {
        val encryptedValue = getValue(key) ?: return defValue
        return decrypt(encryptedValue) ?: defValue
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String?>?): MutableSet<String?>? {
        // String sets are read with getStringSet rather than getValue, because they are stored as
        // sets, not strings.
        val encryptedValue = preferences.getStringSet(generateSecureKey(key), null)
            ?: return defValues
        return kotlin.runCatching {
            // Each element is decrypted separately; an element that fails becomes null, and
            // several failures collapse into one null entry.
            encryptedValue.map { decrypt(it) }.toMutableSet()
        }.getOrElse { e ->
            Loggers.d(e, "getStringSet failed: %s", key)
            defValues
        }
    }

    /**
     * Listeners are registered on the underlying file, so they are told hashed keys, not the
     * caller's keys.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    // endregion

    //region Internal weapon

    /**
     * Utility method that help you know empty state
     */
    fun isEmpty(): Boolean = preferences.all.isEmpty()

    /**
     * The AES key is rederived from the context on every call. decryptAES returns null instead of
     * throwing, which is what lets the getters fall back to their defaults.
     */
    private fun decrypt(value: String) =
        SecurityUtil.decryptAES(value, SecurityUtil.getDefaultAESKey(context))

    private fun encrypt(value: String) =
        SecurityUtil.encryptAES(value, SecurityUtil.getDefaultAESKey(context))

    private fun getValue(key: String?) = preferences.getString(generateSecureKey(key), null)

    //endregion

    inner class SecuredEditor : SharedPreferences.Editor {

        // Puts are batched on this one underlying editor until apply or commit runs.
        private val editor = preferences.edit()

        private fun put(key: String?, value: String?) {
            val secureKey = generateSecureKey(key)
            // A null value, or one that encryptAES fails on, is stored as null, which the platform
            // editor treats as removing the key.
            val secureValue = if (value == null) null else encrypt(value)
            if (DEBUG) {
                Loggers.d(
                    "put <%s>: %s, %s -> %s, %s",
                    value?.javaClass?.simpleName, key, value, secureKey, secureValue
                )
            }
            editor.putString(secureKey, secureValue)
        }

        override fun apply() = editor.apply()

        // Clears the whole versioned encrypted file; the plain file is untouched.
        override fun clear(): SharedPreferences.Editor = apply { editor.clear() }

        override fun commit(): Boolean = editor.commit()

        // Scalars are stored in toString form, e.g. true as "true" and 1.5f as "1.5", which the
        // matching getter parses back.
        override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor =
            apply { put(key, value.toString()) }

        override fun putFloat(key: String?, value: Float): SharedPreferences.Editor =
            apply { put(key, value.toString()) }

        override fun putInt(key: String?, value: Int): SharedPreferences.Editor =
            apply { put(key, value.toString()) }

        override fun putLong(key: String?, value: Long): SharedPreferences.Editor =
            apply { put(key, value.toString()) }

        override fun putString(key: String?, value: String?): SharedPreferences.Editor =
            apply { put(key, value) }

        override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor = apply {
            val secureKey = generateSecureKey(key)
            // Each element is encrypted on its own with a fresh IV; a null set stays null, and
            // elements that fail to encrypt become null.
            val secureValues = values?.map { encrypt(it) }?.toSet()
            if (DEBUG) {
                Loggers.d(
                    "put <%s>: %s, %s -> %s, %s",
                    values?.javaClass?.simpleName, key, values, secureKey, secureValues
                )
            }
            editor.putStringSet(secureKey, secureValues)
        }

        override fun remove(key: String?): SharedPreferences.Editor = apply {
            // The key is hashed the same way put hashed it, so the same stored entry is removed.
            val secureKey = generateSecureKey(key)
            editor.remove(secureKey)
        }
    }
}
