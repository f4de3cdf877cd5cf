package com.minevel.common.json.deserialization

import com.google.gson.Gson
import java.io.Reader
import kotlin.reflect.KClass

/** Reads one JSON value of the given class; throws when the text does not parse. */
fun <T : Any> Reader.deserialize(kClass: KClass<T>): T =
    Gson().fromJson(this, kClass.java) ?: throw IllegalArgumentException("empty JSON")
