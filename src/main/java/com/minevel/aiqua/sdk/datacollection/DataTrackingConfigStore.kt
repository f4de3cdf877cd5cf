package com.minevel.aiqua.sdk.datacollection

import com.minevel.sdk.data.DataTrackingConfig

/** Keeps the data tracking settings; told on every change. */
internal interface DataTrackingConfigStore {
    fun setConfig(config: DataTrackingConfig)
}
