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

    /** The builder's text followed by value and suffix, e.g. the closing part of a toString(). */
    public static String appendWith(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
