package app.datepicker

import app.auth.DefaultProviders
import app.time.TimeZones
import java.time.Instant
import java.time.ZoneOffset

/** Date helpers of the date pickers: the zone they read days in and the earliest date they offer. */
object PickerDates {
    /** The zone the pickers read epoch milliseconds in: the app's offset, whose midnights the picker sends (as dates.DateUtils). */
    @JvmField
    val ZONE: ZoneOffset = TimeZones.DEFAULT_OFFSET

    /** The earliest date offered, in epoch milliseconds (1920-01-01, from DefaultProviders' default). */
    @JvmField
    val EARLIEST: Lazy<Any?> = lazy(DefaultProviders(-1))

    /** Month (1-12) of [millis] in zone [ZONE]. */
    @JvmStatic
    fun monthOf(millis: Long): Int = Instant.ofEpochMilli(millis).atZone(ZONE).monthValue

    /** Year of [millis] in zone [ZONE]. */
    @JvmStatic
    fun yearOf(millis: Long): Int = Instant.ofEpochMilli(millis).atZone(ZONE).year
}
