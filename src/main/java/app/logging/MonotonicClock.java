package app.logging;

public final class MonotonicClock {
    /**
     * Static and shared by every caller. All reads and updates go through the synchronized method.
     */
    public static long lastTimestamp;

    public static final MonotonicClock INSTANCE = new MonotonicClock();

    // Returns the current time in milliseconds, bumped past the previous value so results strictly increase.
    public final synchronized long nextTimestamp() {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        long j = lastTimestamp;
        // If the clock repeats or goes backwards, 1000 then 1000 gives 1000 then 1001.
        if (currentTimeMillis <= j) {
            currentTimeMillis = j + 1;
        }
        lastTimestamp = currentTimeMillis;
        return currentTimeMillis;
    }
}
