/*
 * Records a moment as a wall-clock time and a SystemClock.elapsedRealtimeNanos reading, both in
 * microseconds. Durations use only the second reading, so changes to the wall clock do not affect
 * them. The no-argument constructor and refresh both take fresh readings.
 */
package perf;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class TimeStamp implements Parcelable {
    public static final Parcelable.Creator<TimeStamp> CREATOR = new C5.c_2(20);
    public long wallTimeMicros;
    public long uptimeMicros;

    public TimeStamp() {
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    public TimeStamp(long wallTimeMicros, long uptimeMicros) {
        this.uptimeMicros = uptimeMicros;
        this.wallTimeMicros = wallTimeMicros;
    }

    public final long elapsedMicros() {
        // Example: built at uptimeMicros 5_000_000 and called at 5_250_000, this returns 250_000;
        // durationMicrosUntil does the same against a given stamp.
        return new TimeStamp().uptimeMicros - this.uptimeMicros;
    }

    public final long durationMicrosUntil(TimeStamp timeStamp) {
        return timeStamp.uptimeMicros - this.uptimeMicros;
    }

    public final long getWallTimeMicros() {
        return this.wallTimeMicros;
    }

    public final void refresh() {
        this.wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.uptimeMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as wall time then uptime, so a reader must read them back in that order.
        parcel.writeLong(this.wallTimeMicros);
        parcel.writeLong(this.uptimeMicros);
    }
}
