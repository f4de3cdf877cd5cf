/*
 * Holds the app palette as packed longs: each base colour is built once by argb, and the rest of
 * its group aliases it, so changing a base value recolours every alias that reads it. Screens read
 * the fields by role name, and several names share one value.
 */
package app.ui.theme;

/**
 * The app's palette as Compose colour values (sRGB, ARGB in the upper 32 bits).
 */
public final class AppColors {
    /**
     * Only static fields; no instances are made.
     */
    private AppColors() {}

    private static long argb(long argb) {
        // Moves the 32-bit ARGB into the upper half and leaves the lower 32 bits zero, e.g.
        // 0xFFE60012 becomes 0xFFE6001200000000, a negative long since the top bit is set.
        return argb << 32;
    }

    /**
     * Brand red; the ten fields below copy it, so none of them can change apart from it without
     * getting its own literal.
     */
    public static final long Brand = argb(0xFFE60012L);
    public static final long accent = Brand;
    public static final long Accent = Brand;
    public static final long primary = Brand;
    public static final long buttonPrimary = Brand;
    public static final long buttonAccent = Brand;
    public static final long buttonBackground = Brand;
    public static final long switchChecked = Brand;
    public static final long switchCheckedColor = Brand;
    public static final long cursor = Brand;
    public static final long progress = Brand;

    public static final long text = argb(0xFF333333L);
    public static final long textPrimary = text;
    public static final long title = text;
    public static final long titleText = text;
    public static final long titleColor = text;
    public static final long dialogTitle = text;
    public static final long bodyText = text;
    public static final long inputText = text;
    /**
     * Darker than text and set apart from it; dotFilled follows this one.
     */
    public static final long textDark = argb(0xFF222222L);
    public static final long dotFilled = textDark;

    public static final long hint = argb(0xFF999999L);
    public static final long textHint = hint;
    public static final long inputHint = hint;
    public static final long textMuted = hint;
    public static final long Muted = hint;
    public static final long secondaryText = argb(0xFF666666L);
    public static final long subtitleColor = secondaryText;

    public static final long border = argb(0xFFDDDDDDL);
    public static final long inputBorder = border;
    public static final long outline = border;
    public static final long divider = argb(0xFFEEEEEEL);
    public static final long dividerColor = divider;
    /**
     * Empty dots take the border grey, not the lighter divider.
     */
    public static final long dotEmpty = border;
    public static final long switchUncheckedColor = argb(0xFFCCCCCCL);

    public static final long error = argb(0xFFE53935L);
    public static final long successColor = argb(0xFF43A047L);
    public static final long link = argb(0xFF1E88E5L);
    public static final long linkText = link;

    public static final long background = argb(0xFFFFFFFFL);
    public static final long pageBackground = background;
    public static final long surface = background;
    public static final long fieldBackground = background;
    public static final long loginBackground = background;
    /**
     * The secondary button shares the white page background.
     */
    public static final long buttonSecondary = background;
    public static final long secondaryBackground = argb(0xFFF5F5F5L);
    public static final long settingsBackground = secondaryBackground;
    public static final long accountCardBackground = secondaryBackground;
    public static final long noNetworkBackground = secondaryBackground;
}
