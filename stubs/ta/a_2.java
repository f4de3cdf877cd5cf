// Stand-in for the obfuscated kotlin.time.Duration helpers on raw values (value << 1 | unit bit: 0 nanoseconds,
// 1 milliseconds): b/c are the real INFINITE/NEG_INFINITE, the rest are Duration's private helpers on that encoding.
package ta;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class a_2 {
    private a_2() {
    }

    private static final long NANOS_IN_MILLIS = 1_000_000L;
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    private static final long MAX_NANOS_IN_MILLIS = MAX_MILLIS / NANOS_IN_MILLIS;

    /** Duration.INFINITE */
    public static final long b = DurationKt.toDuration(Double.POSITIVE_INFINITY, DurationUnit.DAYS);
    /** -Duration.INFINITE */
    public static final long c = DurationKt.toDuration(Double.NEGATIVE_INFINITY, DurationUnit.DAYS);

    /** isInfinite */
    public static boolean e(long raw) {
        return raw == b || raw == c;
    }

    /** unaryMinus: the value negated, the unit bit kept */
    public static long g(long raw) {
        return ((-(raw >> 1)) << 1) + (raw & 1L);
    }

    /** addValuesMixedRanges(thisMillis, otherNanos) */
    public static long a(long thisMillis, long otherNanos) {
        long otherMillis = otherNanos / NANOS_IN_MILLIS;
        long resultMillis = thisMillis + otherMillis;
        if (-MAX_NANOS_IN_MILLIS <= resultMillis && resultMillis <= MAX_NANOS_IN_MILLIS) {
            long otherNanoRemainder = otherNanos - otherMillis * NANOS_IN_MILLIS;
            return (resultMillis * NANOS_IN_MILLIS + otherNanoRemainder) << 1;
        }
        return (Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, resultMillis)) << 1) + 1L;
    }
}
