package x4

import app.auth.DefaultProviders
import app.time.TimeZones
import java.time.Instant
import java.time.ZoneOffset

/** Date helpers of the date pickers: the zone they read days in and the earliest date they offer. */
object a_2 {
    /** The zone the pickers read epoch milliseconds in: the app's offset, whose midnights the picker sends (as dates.DateUtils). */
    @JvmField
    val a: ZoneOffset = TimeZones.DEFAULT_OFFSET

    /** The earliest date offered, in epoch milliseconds (1920-01-01, from DefaultProviders' default). */
    @JvmField
    val b: Lazy<Any?> = lazy(DefaultProviders(-1))

    /** Month (1-12) of [millis] in zone [a]. */
    @JvmStatic
    fun c(millis: Long): Int = Instant.ofEpochMilli(millis).atZone(a).monthValue

    /** Year of [millis] in zone [a]. */
    @JvmStatic
    fun d(millis: Long): Int = Instant.ofEpochMilli(millis).atZone(a).year
}
