/*
 * Converts a JSONObject AsyncResult into a CompletionHandler call, passing the result through on
 * success and null on any error.
 */
package com.syleza.sdk

import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult

import org.json.JSONObject

class RecommendationCompletionAdapter(private val handler: CompletionHandler) :
  AsyncResult<JSONObject?>() {
  override fun onSuccess(result: JSONObject?) {
    handler.onComplete(result)
  }

  override fun onError(error: MinevelError, errorMessage: String?, throwable: Throwable?) {
    handler.onComplete(null)
  }
}
