package app.compose.main

/** A DataStore read as the store reports it. */
sealed class DataStoreResult<out T> {
    data class Success<T>(val value: T) : DataStoreResult<T>()

    data class Failure(val cause: Throwable) : DataStoreResult<Nothing>()

    object Unavailable : DataStoreResult<Nothing>()

    object Empty : DataStoreResult<Nothing>()
}
