package com.minevel.aiqua.sdk

/** State the SDK reports to its servers. */
internal object ApiService {
    // Whether the user allows notifications; refreshed by AiqSdk when the app comes to the front.
    @Volatile
    var isPushEnabled: Boolean = false
}
