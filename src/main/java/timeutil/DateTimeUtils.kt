/*
 * Formats a date as a file-name stamp, fixed to the US locale so the digits do not follow the
 * device's locale.
 */
package timeutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /** A file-name stamp such as 20240131_235959. */
    @JvmStatic
    fun formatFileTimestamp(date: Date): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(date)
}
