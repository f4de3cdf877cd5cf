package text;

/**
 * Starts a builder with the given parts in order.
 */
public final class TemplateFormatter {
    private TemplateFormatter() {
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
