package com.gc.pxgo.compose.application.data.remote

/**
 * Base URL of a backend service: the code's own host, or, when the system property pxgo.backend
 * is set (e.g. "http://127.0.0.1:8080/"), that machine with the base URL's path kept.
 */
object BackendHost {
    fun of(baseUrl: String): String {
        val local = System.getProperty("pxgo.backend") ?: return baseUrl
        return local.removeSuffix("/") + "/" + baseUrl.substringAfter("://").substringAfter('/', "")
    }
}
