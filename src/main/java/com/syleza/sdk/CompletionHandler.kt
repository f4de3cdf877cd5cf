package com.syleza.sdk

import org.json.JSONObject

/** Receives a whole recommendation response, or null on error. */
fun interface CompletionHandler {
  fun onComplete(response: JSONObject?)
}
