// Stand-in for kotlin.time.DurationUnit (a final enum): the same constants, each holding the real unit and its TimeUnit.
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
    public final TimeUnit timeUnit;

    c_2(DurationUnit real, TimeUnit timeUnit) {
        this.real = real;
        this.timeUnit = timeUnit;
    }
}
