package app.util.text;

/**
 * Small string joins for the app's own ids.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** first, separator and second in that order, e.g. ("a|b", "|", "c") gives "a|b|c". */
    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }
}
