package json

import org.json.JSONObject

object JsonHelper {
    /** [value] as a JSON literal for a page callback argument (strings quoted and escaped). */
    @JvmStatic
    fun wrap(value: Any?): String = JSONObject.wrap(value)?.let { if (it is String) JSONObject.quote(it) else it.toString() } ?: "null"
}
