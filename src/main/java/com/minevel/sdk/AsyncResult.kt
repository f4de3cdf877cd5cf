package com.minevel.sdk

/**
 * Callback of an asynchronous SDK call: onStarted, then onSuccess or onError, then onCompleted.
 * A wrapping callback passes each call on to [delegate].
 */
abstract class AsyncResult<in T>(private val delegate: AsyncResult<T>? = null) {
    open fun onStarted() {
        delegate?.onStarted()
    }

    open fun onSuccess(result: T?) {
        delegate?.onSuccess(result)
    }

    open fun onError(error: MinevelError, errorMessage: String? = null, throwable: Throwable? = null) {
        delegate?.onError(error, errorMessage, throwable)
    }

    open fun onCompleted() {
        delegate?.onCompleted()
    }
}
