package com.gc.pxgo.compose.application.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * An abstract class representing a data store manager.
 * Provides methods for accessing and modifying data in a preference data store.
 */
abstract class DataStoreManager {

    /**
     * Each read and write below goes through this store. Every getValueStateFlow call starts its
     * own collection of this store's data on a new IO scope. That collection stops 5 seconds after
     * the last subscriber leaves.
     */
    abstract val dataStore: DataStore<Preferences>

    /**
     * Retrieves a StateFlow of a value associated with the specified [key] from the data store.
     * If the value does not exist, returns [defaultValue].
     *
     * @param key The key for the preference.
     * @param defaultValue The default value to use if the preference does not exist.
     *
     * @return StateFlow<T> A StateFlow containing the value associated with the specified key, or [defaultValue] if the key does not exist.
     */
    fun <T> getValueStateFlow(
        key: Preferences.Key<T>,
        defaultValue: T,
    ): StateFlow<T> = getValueFlow(key = key, defaultValue = defaultValue).stateIn(
        scope = CoroutineScope(Dispatchers.IO),
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = defaultValue,
    )

    /**
     * Retrieves a StateFlow of a value associated with the specified [key] from the data store.
     * If the value does not exist, [defaultValue] is used.
     *
     * @param key The key for the preference.
     * @param defaultValue The default value to use if the preference does not exist.
     * @param transformer the transformer function that takes the output from [key] and [defaultValue] and transform it.
     *
     * @return StateFlow<Output> A StateFlow containing the transformed value associated with the specified key, or the transformed [defaultValue] if the key does not exist.
     */
    fun <T, Output> getValueStateFlow(
        key: Preferences.Key<T>,
        defaultValue: T,
        transformer: (T) -> Output
    ): StateFlow<Output> = getValueFlow(
        key = key,
        defaultValue = defaultValue,
    ).map { valueFromDatastoreOrDefault ->
        transformer(valueFromDatastoreOrDefault)
    }.stateIn(
        scope = CoroutineScope(Dispatchers.IO),
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = transformer(defaultValue),
    )

    /**
     * Retrieves a Flow of a value associated with the specified [key] from the data store.
     * If the value does not exist, returns [defaultValue].
     *
     * @param key The key for the preference.
     * @param defaultValue The default value to use if the preference does not exist.
     *
     * @return Flow<T> A Flow containing the value associated with the specified key, or [defaultValue] if the key does not exist.
     */
    private fun <T> getValueFlow(
        key: Preferences.Key<T>,
        defaultValue: T,
    ): Flow<T> = dataStore.data.map { preferences ->
        preferences[key] ?: defaultValue
    }

    /**
     * Retrieves a value associated with the specified [key] from the data store.
     * If the value does not exist, returns [defaultValue].
     *
     * @param key The key for the preference.
     * @param defaultValue The default value to use if the preference does not exist.
     *
     * @return The value associated with the specified key, or [defaultValue] if the key does not exist.
     */
    internal suspend fun <T> getValue(
        key: Preferences.Key<T>,
        defaultValue: T,
    ): T = dataStore.data.first()[key] ?: defaultValue

    /**
     * Sets the value for the specified [key] in the data store.
     *
     * @param key The key for the preference.
     * @param value The value to set for the specified key.
     */
    internal suspend fun <T> setValue(
        key: Preferences.Key<T>,
        value: T,
    ) {
        // edit is an atomic read-modify-write that suspends until the change is written. Other
        // keys stay as they were, and collectors of the data flow then receive the new value.
        dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    /**
     * Defaults that callers pass to the getters. A missing key reads back as the default, so
     * storing "", 0 or 0L cannot be told apart from never storing the key.
     */
    companion object {
        const val STRING_DEFAULT_VALUE = ""
        const val LONG_DEFAULT_VALUE = 0L
        const val INT_DEFAULT_VALUE = 0
    }
}
