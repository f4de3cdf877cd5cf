/*
 * Posts a JSON payload to a data-collection endpoint built from a stored base URL and the app id,
 * keeping a persistent count of failed attempts. send first checks that the endpoint parses as a
 * URL, then posts with a hashed app id header and a 30-second read timeout. A reply counts as
 * success only when its "success" field is true. Each failure path logs the problem, increments
 * failureCount once and calls onError.
 */
package com.minevel.aiqua.sdk.datacollection

import android.content.Context
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger
import com.minevel.common.rest.HttpClient
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

internal class DataUploader(private val context: Context, private val restClient: HttpClient) {

    sealed class UploadError : Exception() {
        object ServerError : UploadError()
        object InvalidUrlError : UploadError()
    }

    private val preferenceRepository = CampaignRepository(context)
    private val appSecret
        get() = preferenceRepository.getAppId()

    /**
     * Backed by CampaignRepository, so the count persists across instances; nothing in this class
     * resets it.
     */
    var failureCount: Long
        get() = preferenceRepository.getUploadFailureCount()
        set(value) {
            preferenceRepository.setUploadFailureCount(value)
        }

    /**
     * For base "B" and app id "A" this yields "B/A/data/". A missing base or an empty app id
     * yields "", which send reports as "Empty URL".
     */
    val endpoint
        get() = preferenceRepository.getDataCollectionUrl()?.let {
            if(appSecret == "") {
                ""
            } else {
                "$it/$appSecret/data/"
            }
        } ?: ""

    fun send(
        data: JSONObject,
        response: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            URL(endpoint)
        } catch (e: MalformedURLException) {
            val error = if (endpoint.isEmpty()) {
                "Empty URL"
            } else {
                "Invalid URL"
            }
            MinevelLogger.e(error)

            failureCount += 1
            onError.invoke(UploadError.InvalidUrlError)
            return
        }

        // The app id is sent only as its SHA-256 digest, with the algorithm named in a separate
        // header.
        val headers = mapOf("Content-Type" to "application/json",
                            "appSecret" to SdkUtils.sha256(appSecret),
                            "algorithm" to "SHA256",
                            "Package-Name" to context.packageName)

        restClient.post(endpoint, headers, data, { body, _ ->
            if(body == null) {
                MinevelLogger.e("Null response")
                failureCount += 1
                onError.invoke(UploadError.ServerError)
                return@post
            }

            // getBoolean throws JSONException when "success" is missing or not a boolean, and that
            // case is handled the same as false.
            try {
                if(!body.getBoolean("success")) {
                    MinevelLogger.e("Invalid response")
                    failureCount += 1
                    onError.invoke(UploadError.ServerError)
                    return@post
                }
            } catch (e: JSONException) {
                MinevelLogger.e("Invalid response")
                failureCount += 1
                onError.invoke(UploadError.ServerError)
                return@post
            }

            response.invoke(true)
        }, {
            MinevelLogger.w(it, "Failed to send data to server")
            failureCount += 1
            onError.invoke(it)
        }, readTimeoutSec = 30)
    }
}
