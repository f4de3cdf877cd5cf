package app.cache;

/** A cached value with the time it was last seen and how many long gaps it went through. */
public final class TimedCacheEntry {
    public Long time;
    public Object value;
    public int count;
    public long touchedAt;

    public TimedCacheEntry(long time, Object value) {
        this.time = time;
        this.value = value;
    }

    /** Marks the entry as used now. */
    public void touch() {
        touchedAt = System.currentTimeMillis();
    }
}
