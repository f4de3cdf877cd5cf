package com.syleza.sdk

import com.minevel.aiqua.sdk.datacollection.c_2

class DataTrackingConfig(
    collectLocation: Boolean = false,
    collectAaid: Boolean = true,
    autoTrackUriOpened: Boolean = true
) {

    // Every change is pushed to the tracker, if one is attached
    var collectAaid: Boolean = collectAaid
        set(value) {
            // The field is written before the push, so the new config carries this value.
            field = value
            tracker?.b(toNewDataTrackingConfig())
        }

    var collectLocation: Boolean = collectLocation
        set(value) {
            field = value
            tracker?.b(toNewDataTrackingConfig())
        }

    var autoTrackUriOpened: Boolean = autoTrackUriOpened
        set(value) {
            field = value
            tracker?.b(toNewDataTrackingConfig())
        }

    internal var tracker: c_2? = null

    /**
     * Property initializers skip the custom setters, so the values passed here are never pushed.
     * The tracker is attached only afterwards.
     */
    internal constructor(
        collectLocation: Boolean,
        collectAaid: Boolean,
        autoTrackUriOpened: Boolean = true,
        tracker: c_2?
    ) : this(collectLocation, collectAaid, autoTrackUriOpened) {
        this.tracker = tracker
    }

    private fun toNewDataTrackingConfig(): com.minevel.sdk.data.DataTrackingConfig {
        return com.minevel.sdk.data.DataTrackingConfig(
            collectLocation,
            collectAaid,
            autoTrackUriOpened,
            tracker
        )
    }
}
