package com.syleza.sdk

import org.json.JSONArray

/** Receives the items of a recommendation (empty on error). */
fun interface Completion {
  fun onComplete(items: JSONArray)
}
