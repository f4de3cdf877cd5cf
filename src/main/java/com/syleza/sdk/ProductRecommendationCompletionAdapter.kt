/*
 * Turns a JSONObject AsyncResult into one CompletionHandler call: the result on success, or null
 * on any error, with the error details dropped.
 */
package com.syleza.sdk

import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult

import org.json.JSONObject

class ProductRecommendationCompletionAdapter(private val handler: CompletionHandler): AsyncResult<JSONObject?>() {
  override fun onSuccess(result: JSONObject?) {
    handler.onComplete(result)
  }

  override fun onError(error: MinevelError, errorMessage: String?, throwable: Throwable?) {
    handler.onComplete(null)
  }
}
