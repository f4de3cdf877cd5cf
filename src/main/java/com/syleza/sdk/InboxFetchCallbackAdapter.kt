/*
 * Adapts a value-less AsyncResult into an inbox fetch callback: success sends an empty message,
 * and an error sends text built from its name.
 */
package com.syleza.sdk

import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult

class InboxFetchCallbackAdapter(private val callback: AiqInbox.FetchCallback) :
  AsyncResult<Void?>() {
  override fun onSuccess(result: Void?) {
    callback.onInboxFetched(true, "")
  }

  override fun onError(error: MinevelError, errorMessage: String?, throwable: Throwable?) {
    if (errorMessage == null) {
      callback.onInboxFetched(true, error.name)
    } else {
      // With a message, the text is "NAME: message"; without one, only the error name is passed.
      callback.onInboxFetched(true, "${error.name}: ${errorMessage}")
    }
  }
}
