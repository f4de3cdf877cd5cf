/*
 * Keeps what the SDK needs between runs in the secured preferences file "minevel_campaign". It
 * also reads identity values from SdkPreferences. The remote config is stored as JSON text, and
 * every getter derived from it parses that text again. Stored JSON that will not parse reads as
 * null or as an empty array, so a corrupt value never throws to the caller.
 */
package com.minevel.aiqua.sdk.repo

import android.content.Context
import com.minevel.aiqua.sdk.SdkPreferences
import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig
import com.minevel.common.security.SecurityUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * What the SDK keeps between runs in secured preferences: the remote config and the addresses it
 * gives, the in-app campaigns, stored notifications and upload bookkeeping.
 */
internal class CampaignRepository(private val context: Context) {

    private val preferences = SecurityUtil.getSharedPreferences(context, "minevel_campaign")

    /**
     * Gives an empty string when no app id has been saved.
     */
    fun getAppId(): String = SdkPreferences.getString("appId", context) ?: ""

    fun getRemoteConfig(): RemoteConfig? =
        preferences.getString("remote_config", null)?.let { runCatching { RemoteConfig(JSONObject(it)) }.getOrNull() }

    fun saveRemoteConfig(config: RemoteConfig) {
        // Writes the config and its save time in one commit. getRemoteConfigTime then gives the
        // age of this exact config.
        preferences.edit().putString("remote_config", config.json.toString())
            .putLong("remote_config_time", System.currentTimeMillis()).commit()
    }

    /**
     * Gives 0 when no config has ever been saved.
     */
    fun getRemoteConfigTime(): Long = preferences.getLong("remote_config_time", 0L)

    fun getDataCollectionUrl(): String? = getRemoteConfig()?.dataCollectionUrl

    fun getUserServerUrl(): String? = getRemoteConfig()?.userServerUrl

    fun getRecommendationUrl(): String? = getRemoteConfig()?.recommendationUrl

    fun getRmnConfig(): RemoteConfig.RmnConfig? = getRemoteConfig()?.getRmnConfig()

    val aiDealConfig: RemoteConfig.AiDealConfig?
        get() = getRemoteConfig()?.getAiDealConfig()

    val settings: RemoteConfig.Settings
        get() = getRemoteConfig()?.getSettings() ?: RemoteConfig.Settings(null)

    fun getUploadFailureCount(): Long = preferences.getLong("upload_failure_count", 0L)

    fun setUploadFailureCount(value: Long) {
        // Uses apply, so the write finishes in the background, unlike the commit writes here.
        preferences.edit().putLong("upload_failure_count", value).apply()
    }

    /**
     * Gives an empty string when the key is unset.
     */
    fun getExitPushSetting(): String = preferences.getString("exit_push", null) ?: ""

    fun getFirstLaunchTime(): Long = preferences.getLong("first_launch_time", 0L)

    val lastLaunchTime: Long
        get() = preferences.getLong("last_launch_time", 0L)

    /** Also records the first launch. */
    fun saveLaunchTime(timestamp: Long) {
        val editor = preferences.edit().putLong("last_launch_time", timestamp)
        // The first launch time is set only while it reads 0. Later calls move only the last
        // launch time. Example: the first call with 1000 sets both to 1000, and a later call with
        // 5000 leaves the first launch time at 1000.
        if (getFirstLaunchTime() == 0L) editor.putLong("first_launch_time", timestamp)
        editor.apply()
    }

    fun saveFatalError(payload: JSONObject) {
        preferences.edit().putString("fatal_error", payload.toString()).commit()
    }

    val sdkType: String
        get() = SdkPreferences.getString("sdkType", context) ?: "android"

    val sdkVersion: String
        get() = SdkPreferences.getString("sdkVersion", context) ?: com.minevel.aiqua.sdk.SdkUtils.getSdkVersion()

    fun getSdkSubType(): String? = SdkPreferences.getString("aiq_sdk_sub_type", context)

    fun getSdkSubVersion(): String? = SdkPreferences.getString("aiq_sdk_sub_version", context)

    /** The in-app campaigns the user server last sent. */
    fun getCampaigns(): JSONArray = preferences.getString("campaigns", null)?.let { runCatching { JSONArray(it) }.getOrNull() } ?: JSONArray()

    fun saveCampaigns(campaigns: JSONArray) {
        preferences.edit().putString("campaigns", campaigns.toString()).commit()
    }

    fun getStoredNotifications(): JSONArray =
        preferences.getString("stored_notifications", null)?.let { runCatching { JSONArray(it) }.getOrNull() } ?: JSONArray()

    fun saveStoredNotifications(notifications: JSONArray) {
        preferences.edit().putString("stored_notifications", notifications.toString()).commit()
    }
}
