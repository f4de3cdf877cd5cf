package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.gc.pxgo.compose.application.data.model.location.Location

/** The device's last known position, for the page's getLocation. */
class LocationProvider(private val context: Context) {
    /** The newest last-known fix over the enabled providers; 0,0 without permission or fix. */
    @SuppressLint("MissingPermission")
    fun getLocation(): Location {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return Location(0.0, 0.0)
        val best = manager.getProviders(true).mapNotNull {
            try { manager.getLastKnownLocation(it) } catch (e: SecurityException) { null }
        }.maxByOrNull { it.time } ?: return Location(0.0, 0.0)
        return Location(best.latitude, best.longitude)
    }
}
