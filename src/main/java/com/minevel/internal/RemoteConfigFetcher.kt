package com.minevel.internal

import android.app.Application
import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger
import java.util.concurrent.TimeUnit

/**
 * Gets the SDK's configuration from `<endpoint>/<appId>/config`, the endpoint being the
 * "com.minevel.internal.remoteconfig.endpoint" setting, and keeps it in [CampaignRepository].
 * Within the cool-down after a successful fetch the kept copy is used again.
 */
internal class RemoteConfigFetcher(
    private val onRemoteConfigFetched: (RemoteConfig) -> Unit,
    private val onRemoteConfigFetchFailed: (Throwable) -> Unit,
) {
    class NoEndpointException : IllegalStateException("remote config endpoint not set")

    /** With a kept copy the features start from it and the fetch refreshes it later. */
    fun isAsync(application: Application): Boolean = CampaignRepository(application).getRemoteConfig() != null

    fun fetch(
        application: Application,
        appId: String,
        ignoreCoolDown: Boolean,
        onRemoteConfigFetched: ((RemoteConfig) -> Unit)?,
        onRemoteConfigFetchFailed: ((Throwable) -> Unit)?,
    ) {
        val repository = CampaignRepository(application)
        val cached = repository.getRemoteConfig()
        if (!ignoreCoolDown && cached != null && System.currentTimeMillis() - repository.getRemoteConfigTime() < COOL_DOWN) {
            MinevelLogger.d("remote config in cool-down")
            (onRemoteConfigFetched ?: this.onRemoteConfigFetched).invoke(cached)
            return
        }
        val endpoint = MinevelSdk.remoteConfigEndpoint?.trimEnd('/') ?: run {
            (onRemoteConfigFetchFailed ?: this.onRemoteConfigFetchFailed).invoke(NoEndpointException())
            return
        }
        MinevelSdk.getInstance().restClient.get("$endpoint/$appId/config", null, { body, _ ->
            if (body == null) {
                (onRemoteConfigFetchFailed ?: this.onRemoteConfigFetchFailed).invoke(IllegalStateException("empty remote config"))
            } else {
                val config = RemoteConfig(body)
                repository.saveRemoteConfig(config)
                (onRemoteConfigFetched ?: this.onRemoteConfigFetched).invoke(config)
            }
        }, { (onRemoteConfigFetchFailed ?: this.onRemoteConfigFetchFailed).invoke(it) })
    }

    private companion object {
        val COOL_DOWN = TimeUnit.MINUTES.toMillis(10)
    }
}
