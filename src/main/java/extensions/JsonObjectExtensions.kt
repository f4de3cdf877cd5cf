package extensions

import com.google.gson.JsonObject

/** The key's value as text; "" where the key is missing or JSON null. */
fun JsonObject.getString(key: String): String =
    get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""

/** The key's value as a number; 0 where the key is missing, JSON null or not a number. */
fun JsonObject.getInt(key: String): Int =
    get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt ?: 0
