/*
 * Requests a JSON document from a per-app server address stored in CampaignRepository and hands it
 * to the caller, keeping the last good reply in CacheStorage as a fallback. fetch reads app, user
 * and device state, encodes it as query flags through buildUrl, checks the result parses as a URL,
 * then issues a GET with a 10-second read timeout. A non-null body is cached and delivered. A null
 * body or a transport failure delivers any cached copy and still reports an error, so callers can
 * receive both callbacks for one fetch.
 */
package com.minevel.aiqua.sdk

import android.app.Application
import android.net.Uri
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger
import com.minevel.common.CacheStorage
import com.minevel.common.rest.HttpClient
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Fetch action from user server
 */
internal class UserServerFetcher {

    companion object {}

    /**
     * InvalidUrl covers both a missing server address and one that fails to parse; NoResponse
     * means a null body. Errors from HttpClient's failure callback are passed on unchanged rather
     * than wrapped.
     */
    sealed class FetchError : Exception() {
        object InvalidUrl : FetchError()
        object NoResponse : FetchError()
    }

    private lateinit var application: Application
    private lateinit var restClient: HttpClient
    private lateinit var cacheStorage: CacheStorage
    private lateinit var preferenceRepository: CampaignRepository
    /**
     * Read once in the constructor, so a server address stored later is not seen by an existing
     * instance.
     */
    private var serverUrl: String? = null

    /**
     * This constructor assigns none of the lateinit fields, and fetch reads them, so fetch needs
     * an instance made with the two-argument constructor.
     */
    internal constructor()
    internal constructor(application: Application, restClient: HttpClient) {
        this.application = application
        this.restClient = restClient
        this.cacheStorage = CacheStorage(application)
        this.preferenceRepository = CampaignRepository(application)
        this.serverUrl =preferenceRepository.getUserServerUrl()
    }

    fun fetch(
        fetchInApp: Boolean,
        fetchGeofence: Boolean,
        response: (JSONObject) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val url = serverUrl
        if (url == null) {
            MinevelLogger.e("user server url is null")
            onError.invoke(FetchError.InvalidUrl)
            return
        }
        val appId = preferenceRepository.getAppId()
        val userId = SdkUtils.getUserId(application).toString()
        val pushNotifications = ApiService.isPushEnabled
        // True when the stored exit-push setting is empty.
        val exitPush = preferenceRepository.getExitPushSetting().isEmpty()
        // Elapsed time since first launch; for example 3 hours gives firstTime true and flag "1",
        // while 30 hours exceeds the 24-hour limit and gives "0".
        val dayInMs = System.currentTimeMillis() - preferenceRepository.getFirstLaunchTime()
        val firstTime = dayInMs < TimeUnit.DAYS.toMillis(1)

        val finalLink = buildUrl(appId, userId, fetchInApp, fetchGeofence, pushNotifications, exitPush, firstTime)
        // The URL constructor is used only as a syntax check; its result is discarded.
        try {
            URL(finalLink)
        } catch (e: MalformedURLException) {
            MinevelLogger.e(e, "URL: $finalLink is invalid")
            onError.invoke(FetchError.InvalidUrl)
            return
        }

        restClient.get(finalLink, null, { body, _ ->
            if (body != null) {
                writeCacheOf(body)
                response.invoke(body)
            } else {
                // Cached data is delivered before onError, which still runs whether or not a cache
                // entry exists.
                val cache = readCacheOf()
                if(cache != null) {
                    response.invoke(cache)
                    MinevelLogger.e("User server fetching error, using cache data")
                }

                onError.invoke(FetchError.NoResponse)
            }
        }, {
            val cache = readCacheOf()
            if(cache != null) {
                response.invoke(cache)
                MinevelLogger.e("User server fetching error, using cache data")
            }
            onError.invoke(it)
        }, readTimeoutSec = 10)
    }

    private fun buildUrl(
        appId: String,
        userId: String,
        inApp: Boolean,
        geofence: Boolean,
        pushNotifications: Boolean,
        exitPush: Boolean,
        firstTime: Boolean
    ): String {
        // buildUpon keeps any path and query already in the stored address and appends each
        // boolean as "1" or "0".
        return Uri.parse(serverUrl).buildUpon()
            .appendQueryParameter("device", "android")
            .appendQueryParameter("appId", appId)
            .appendQueryParameter("userId", userId)
            .appendQueryParameter("inapp", if(inApp) "1" else "0")
            .appendQueryParameter("geofencing", if(geofence) "1" else "0")
            .appendQueryParameter("pushNotifications", if(pushNotifications) "1" else "0")
            .appendQueryParameter("exitPush", if(exitPush) "1" else "0")
            .appendQueryParameter("firstTime", if(firstTime) "1" else "0")
            .toString()
    }

    private fun readCacheOf(): JSONObject? {
        return cacheStorage.getJSONObject("user_server", null)
    }

    private fun writeCacheOf(messages: JSONObject) {
        // Each successful reply overwrites the single "user_server" entry that readCacheOf
        // returns.
        cacheStorage.putJSONObject("user_server", messages, 300)
    }
}
