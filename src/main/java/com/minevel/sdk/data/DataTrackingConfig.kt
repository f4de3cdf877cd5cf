package com.minevel.sdk.data

import com.minevel.aiqua.sdk.datacollection.DataTrackingConfigStore

/**
 * A class to configure the data tracking.
 *
 * @param [collectLocation]
 * If set to true then the SDK will collect the user's location.
 *
 * @param [collectAaid]
 * If set to true then the SDK will collect the user's android advertising id.
 * It is enabled by default.
 *
 * @param [autoTrackUriOpened]
 * If set to true then the SDK will automatically track all the received URI.
 */
class DataTrackingConfig(
    collectLocation: Boolean = false,
    collectAaid: Boolean = true,
    autoTrackUriOpened: Boolean = true,
) {
    /**
     * Property initializers, including tracker = null, run before this body. So the tracker set
     * here is not told the starting values; only later assignments reach it.
     */
    internal constructor(
        collectLocation: Boolean,
        collectAaid: Boolean,
        autoTrackUriOpened: Boolean,
        tracker: DataTrackingConfigStore?,
    ) : this(collectLocation, collectAaid, autoTrackUriOpened) {
        this.tracker = tracker
    }

    var collectLocation = collectLocation
        set(value) {
            field = value
            tracker?.setConfig(this)
        }
    var collectAaid = collectAaid
        set(value) {
            field = value
            tracker?.setConfig(this)
        }
    var autoTrackUriOpened = autoTrackUriOpened
        set(value) {
            field = value
            tracker?.setConfig(this)
        }

    override fun toString(): String =
        "DataTrackingConfig(collectAaid=$collectAaid, collectLocation=$collectLocation, " +
            "autoTrackUriOpened=$autoTrackUriOpened)"

    // Notified whenever one of the settings above changes.
    internal var tracker: DataTrackingConfigStore? = null
}
