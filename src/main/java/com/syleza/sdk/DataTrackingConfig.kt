/*
 * Holds three data-collection switches and can mirror them into a DataTrackingConfigStore. The
 * public constructor leaves tracker null, so changes stay local. The internal constructor attaches
 * a tracker only after the primary constructor has run, so the initial values are never pushed.
 * Only later assignments through the setters are pushed.
 */
package com.syleza.sdk

import com.minevel.aiqua.sdk.datacollection.DataTrackingConfigStore

class DataTrackingConfig(
    collectLocation: Boolean = false,
    collectAaid: Boolean = true,
    autoTrackUriOpened: Boolean = true
) {

    // Every change is pushed to the tracker, if one is attached
    var collectAaid: Boolean = collectAaid
        set(value) {
            field = value
            tracker?.setConfig(toNewDataTrackingConfig())
        }

    var collectLocation: Boolean = collectLocation
        set(value) {
            field = value
            tracker?.setConfig(toNewDataTrackingConfig())
        }

    var autoTrackUriOpened: Boolean = autoTrackUriOpened
        set(value) {
            field = value
            tracker?.setConfig(toNewDataTrackingConfig())
        }

    internal var tracker: DataTrackingConfigStore? = null

    /**
     * autoTrackUriOpened defaults to true here too, matching the primary constructor.
     */
    internal constructor(
        collectLocation: Boolean,
        collectAaid: Boolean,
        autoTrackUriOpened: Boolean = true,
        tracker: DataTrackingConfigStore?
    ) : this(collectLocation, collectAaid, autoTrackUriOpened) {
        this.tracker = tracker
    }

    /**
     * Each call builds a new snapshot of the current three values plus the tracker reference
     * itself.
     */
    private fun toNewDataTrackingConfig(): com.minevel.sdk.data.DataTrackingConfig {
        return com.minevel.sdk.data.DataTrackingConfig(
            collectLocation,
            collectAaid,
            autoTrackUriOpened,
            tracker
        )
    }
}
