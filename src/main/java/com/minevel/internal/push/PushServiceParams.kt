package com.minevel.internal.push

/** How the push token is fetched: with the SDK's own FCM key or the app's default Firebase app. */
class PushServiceParams private constructor(val useMinevelFcmKey: Boolean) {

    fun toMap(): Map<String, String> = mapOf("useMinevelFcmKey" to useMinevelFcmKey.toString())

    class Builder {
        private var useMinevelFcmKey = false

        fun setUseMinevelFcmKey(value: Boolean) = apply { useMinevelFcmKey = value }

        fun build() = PushServiceParams(useMinevelFcmKey)
    }
}
