/*
 * Base Gson adapter for response types. read parses the next JSON value into a tree and passes
 * only JSON objects to the subclass's deserialize, while write reparses the value's toString
 * output. Subclasses supply only deserialize, and createCustomTypeAdapterFactory instantiates
 * them.
 */
package com.gc.pxgo.compose.application.di

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

abstract class ResponseTypeAdapter<T> : TypeAdapter<T>() {
    private var mProxy: TypeAdapter<JsonElement> = TypeAdapters.JSON_ELEMENT

    override fun read(reader: JsonReader): T? {
        // Reading the full element first consumes the whole value, even an array or primitive, so
        // the reader stays positioned after it when null is returned.
        val element = mProxy.read(reader)
        return runCatching {
            if (element is JsonObject) {
                @Suppress("UNCHECKED_CAST")
                deserialize(element) as T
            } else {
                null
            }
        }.getOrElse {
            null
        }
    }

    override fun write(out: JsonWriter, value: T?) {
        runCatching {
            if (value == null) {
                out.nullValue()
                return@write
            }
            // Relies on value.toString() producing JSON text. Any failure here is rethrown.
            val tree = mProxy.fromJson(value.toString())
            mProxy.write(out, tree)
        }.getOrThrow()
    }

    abstract fun deserialize(jsonObject: JsonObject): Any?
}
