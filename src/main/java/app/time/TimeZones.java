package app.time;

import java.time.ZoneOffset;

/** Offsets the app's dates are read in. */
public final class TimeZones {
    private TimeZones() {}

    /** Dates picked on screen are taken at the app's home offset, UTC+8. */
    public static final ZoneOffset DEFAULT_OFFSET = ZoneOffset.ofHours(8);
}
