// Stand-in for the obfuscated kotlin.time.DurationUnit (an enum, so mirrored): each unit carries the real DurationUnit and its TimeUnit (a).
package ta;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;

public enum c_2 {
    NANOSECONDS(DurationUnit.NANOSECONDS, TimeUnit.NANOSECONDS),
    MICROSECONDS(DurationUnit.MICROSECONDS, TimeUnit.MICROSECONDS),
    MILLISECONDS(DurationUnit.MILLISECONDS, TimeUnit.MILLISECONDS),
    SECONDS(DurationUnit.SECONDS, TimeUnit.SECONDS),
    MINUTES(DurationUnit.MINUTES, TimeUnit.MINUTES),
    HOURS(DurationUnit.HOURS, TimeUnit.HOURS),
    DAYS(DurationUnit.DAYS, TimeUnit.DAYS);

    public final DurationUnit real;
    public final TimeUnit a;

    c_2(DurationUnit real, TimeUnit timeUnit) {
        this.real = real;
        this.a = timeUnit;
    }
}
