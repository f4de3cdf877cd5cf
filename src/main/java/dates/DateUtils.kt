package dates

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** Date texts of the birthday fields read back into the date picker's millis. */
object DateUtils {
    /** The picker's millis are midnights at the app's offset (app.time.TimeZones.DEFAULT_OFFSET, as the date picker sends). */
    @JvmField
    val zoneOffset: ZoneOffset = app.time.TimeZones.DEFAULT_OFFSET

    /** Millis of the day [text] names in [pattern], at midnight at [zoneOffset]; -1 when the text does not fit the pattern. */
    @JvmStatic
    fun parseMillis(text: String, pattern: String): Long = try {
        LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern)).atStartOfDay(zoneOffset).toInstant().toEpochMilli()
    } catch (e: DateTimeParseException) {
        -1L
    }

    /** Year of the instant [millis], in [zoneOffset]. */
    @JvmStatic
    fun yearOf(millis: Long): Int = Instant.ofEpochMilli(millis).atZone(zoneOffset).year

    /** Month (1 to 12) of the instant [millis], in [zoneOffset]. */
    @JvmStatic
    fun monthOf(millis: Long): Int = Instant.ofEpochMilli(millis).atZone(zoneOffset).monthValue
}
