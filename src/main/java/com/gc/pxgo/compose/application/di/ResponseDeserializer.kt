/*
 * Builds a Gson TypeAdapterFactory that, for any type whose raw class carries @CustomAdapter,
 * creates the named adapter class through its no-argument constructor. It returns null when the
 * annotation is missing or when construction or the ResponseTypeAdapter cast throws, so Gson moves
 * on to its other factories.
 */
package com.gc.pxgo.compose.application.di

import app.network.result.CustomAdapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

fun createCustomTypeAdapterFactory(): TypeAdapterFactory {
    return object : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            return type.rawType.getAnnotation(CustomAdapter::class.java)?.let {
                runCatching {
                    it.adapterClass.java.getDeclaredConstructor().newInstance() as ResponseTypeAdapter<T>
                }
            }?.getOrElse {
                null
            }
        }
    }
}
