package com.minevel.common

import java.io.IOException
import java.io.InputStream

/** Turns a response body into a value. */
interface ResponseParser<T> {
    @Throws(IOException::class)
    fun parse(inputStream: InputStream): T
}
