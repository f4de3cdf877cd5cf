package app.text;

/** Joins the parts of a JavaScript call into one string. */
public final class MessageFormatter {
    private MessageFormatter() {}

    public static String format(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) sb.append(p);
        return sb.toString();
    }
}
