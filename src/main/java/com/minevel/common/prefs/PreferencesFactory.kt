package com.minevel.common.prefs

import android.content.SharedPreferences

/** Opens the named preferences for [PreferencesHelper]. */
fun interface PreferencesFactory {
    fun getSharedPreferences(name: String): SharedPreferences
}
