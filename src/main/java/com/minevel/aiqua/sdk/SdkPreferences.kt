/*
 * Reads and writes the SDK's own values in the secured preferences file "minevel_sdk". Each call
 * fetches that file again, and writes use commit, so they are stored before the call returns.
 */
package com.minevel.aiqua.sdk

import android.content.Context
import com.minevel.common.security.SecurityUtil

/** The SDK's own settings (app id, user id, ...) in secured preferences. */
internal object SdkPreferences {
    private const val NAME = "minevel_sdk"

    fun putString(key: String, value: String?, context: Context) {
        SecurityUtil.getSharedPreferences(context, NAME).edit().putString(key, value).commit()
    }

    /**
     * Gives null when the key was never stored.
     */
    fun getString(key: String, context: Context): String? =
        SecurityUtil.getSharedPreferences(context, NAME).getString(key, null)

    fun putLong(key: String, value: Long, context: Context) {
        SecurityUtil.getSharedPreferences(context, NAME).edit().putLong(key, value).commit()
    }

    /**
     * Gives defValue when the key was never stored, so the caller decides what counts as absent.
     */
    fun getLong(key: String, defValue: Long, context: Context): Long =
        SecurityUtil.getSharedPreferences(context, NAME).getLong(key, defValue)
}
