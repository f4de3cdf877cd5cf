package hashing;

/** Stand-in for an obfuscated library helper: one step of a data class's hashCode over a String field. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static int hashStep(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
