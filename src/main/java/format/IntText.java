package format;

/**
 * Starts a builder with prefix, number and suffix, e.g. wrap(401, "http code = ", ", api code = ").
 */
public final class IntText {
    private IntText() {
    }

    public static StringBuilder wrap(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
