/*
 * Immutable holder that pairs an amount and a limit with a TimeUnit and has no behaviour.
 */
package perf;

import java.util.concurrent.TimeUnit;

public final class TimeSpec {
    public final long amount;
    public final long limit;
    public final TimeUnit unit;

    public TimeSpec(long amount, long limit, TimeUnit timeUnit) {
        this.amount = amount;
        this.limit = limit;
        this.unit = timeUnit;
    }
}
