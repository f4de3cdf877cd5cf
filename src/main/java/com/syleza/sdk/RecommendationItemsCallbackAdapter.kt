/*
 * Reduces a recommendation response to its "items" array for a Completion.
 */
package com.syleza.sdk

import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult

import org.json.JSONArray
import org.json.JSONObject

class RecommendationItemsCallbackAdapter(private val completion: Completion) :
  AsyncResult<JSONObject?>() {
  override fun onSuccess(result: JSONObject?) {
    // A null result, or a missing or non-array "items", gives an empty JSONArray, as does any
    // error below.
    completion.onComplete(result?.optJSONArray("items") ?: JSONArray())
  }

  override fun onError(error: MinevelError, errorMessage: String?, throwable: Throwable?) {
    completion.onComplete(JSONArray())
  }
}
