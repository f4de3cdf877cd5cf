/*
 * Parses a response into a JSONObject from only its first line, so JSON spread over several lines
 * fails. Any failure, including an empty stream, becomes an IOException without a cause.
 */
package com.minevel.common

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONObject

class JSONResponseParser: ResponseParser<JSONObject> {
    @Throws(IOException::class)
    override fun parse(inputStream: InputStream): JSONObject {
        try {
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            return JSONObject(bufferedReader.readLine())
        } catch (e: Exception) {
            throw IOException("Response cannot be parsed to JSON")
        }
    }
}
