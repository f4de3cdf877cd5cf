package app.util.hash;

/** Tail of a data class's toString: the last value and the closing character. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static String appendValue(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** One step of a data class's hashCode: (hash + the boolean's hash) * factor. */
    public static int mixHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
