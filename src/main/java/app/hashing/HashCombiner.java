package app.hashing;

/** One step of a data class's hashCode: (hash + value's hash) times the multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
