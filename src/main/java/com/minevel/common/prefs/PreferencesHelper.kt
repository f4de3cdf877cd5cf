/*
 * Typed reads and writes over a named SharedPreferences instance, fetched from the factory on each
 * access. Reads pick the platform getter from a class; writes stage changes on an Editor from edit
 * and finish with persist, which applies or commits per PersistStrategy. A null instance makes
 * reads return the fallback or null and persist return false.
 */
package com.minevel.common.prefs

import android.content.SharedPreferences
import android.util.Log
import kotlin.reflect.KClass

@Suppress("MemberVisibilityCanBePrivate")
class PreferencesHelper(
    private val name: String,
    private val factory: PreferencesFactory,
    private val persistStrategy: PersistStrategy = PersistStrategy.COMMIT
) {
    enum class PersistStrategy {
        COMMIT,
        APPLY
    }

    /**
     * With a null platform editor every staged change is a no-op; each method returns this Editor
     * so calls chain.
     */
    inner class Editor(val editor: SharedPreferences.Editor?) {
        fun <T : Any> set(key: String, value: T?) = apply {
            when (value) {
                // A null value deletes the key, so set(key, null) behaves like remove(key).
                null -> remove(key)
                is String -> editor?.putString(key, value)
                is Boolean -> editor?.putBoolean(key, value)
                is Float -> editor?.putFloat(key, value)
                is Int -> editor?.putInt(key, value)
                is Long -> editor?.putLong(key, value)
                else -> throw RuntimeException("Value type not supported: $key => ${value::class.java}")
            }
        }

        fun persist() = this@PreferencesHelper.persist(this)
        fun remove(key: String) = apply { editor?.remove(key) }
        fun clear() = apply { editor?.clear() }
    }

    fun <T : Any> get(key: String, fallback: T): T {
        val prefs = getPrefs() ?: return fallback
        return try {
            // The getter follows the fallback's runtime class, so get("volume", 5) reads an Int
            // and returns 5 when the key is absent.
            when (fallback::class) {
                String::class -> prefs.getString(key, fallback as String)
                Boolean::class -> prefs.getBoolean(key, fallback as Boolean)
                Float::class -> prefs.getFloat(key, fallback as Float)
                Int::class -> prefs.getInt(key, fallback as Int)
                Long::class -> prefs.getLong(key, fallback as Long)
                else -> throw RuntimeException("Value type not supported: $key => ${fallback::class}")
            } as T
        } catch (ex: ClassCastException) {
            set(key, fallback)
            // A stored value of another type makes the platform getter throw ClassCastException,
            // so the key is overwritten: get("k", 5) on a stored String writes 5 and returns it.
            fallback
        }
    }

    fun <T> get(key: String, kClass: KClass<*>): T? {
        val prefs = getPrefs() ?: return null
        // Absent keys return null here, so the zero or false defaults below are only passed for
        // existing keys.
        if (!prefs.contains(key)) return null
        return try {
            when (kClass) {
                String::class -> prefs.getString(key, null)!!
                Boolean::class -> prefs.getBoolean(key, false)
                Float::class -> prefs.getFloat(key, 0f)
                Int::class -> prefs.getInt(key, 0)
                Long::class -> prefs.getLong(key, 0)
                else -> throw RuntimeException("Value type not supported: $key => $kClass")
            }
        } catch (ex: ClassCastException) {
            // Unlike the fallback overload, a type mismatch yields null and keeps the stored
            // value.
            null
        } as T
    }

    inline fun <reified T> get(key: String) = get<T>(key, T::class)

    private fun getPrefs(): SharedPreferences? {
        return factory.getSharedPreferences(name)
    }

    private fun persist(editor: Editor): Boolean {
        if (editor.editor == null) return false
        try {
            // APPLY reports true once queued because apply gives no result; only COMMIT returns
            // whether the write succeeded.
            when (persistStrategy) {
                PersistStrategy.APPLY -> editor.editor.apply()
                PersistStrategy.COMMIT -> {
                    val committed = editor.editor.commit()
                    if (!committed) {
                        Log.e(LOG_TAG, "Failed to commit shared preferences")
                    }
                    return committed
                }
            }
        } catch (ex: Exception) {
            Log.e(LOG_TAG, "Failed to persist shared preferences", ex)
            return false
        }
        return true
    }

    fun clear() = edit().clear().persist()
    fun edit() = Editor(getPrefs()?.edit())
    fun remove(key: String) = edit().remove(key).persist()
    fun <T : Any> set(key: String, value: T?) {
        edit().set(key, value).persist()
    }

    companion object {
        val LOG_TAG = "PreferencesHelper"
    }
}
