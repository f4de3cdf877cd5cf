package app.ui.theme;

/**
 * The app's colours used by the decompiled screens, as packed Compose colour values (sRGB: ARGB in the upper
 * 32 bits). The first commit keeps no palette; the brand red and the dark text colour are the literals the
 * same screens use beside these fields (0xFFE81A45 on the enabled confirm button, 0xFF0A1062 on body text).
 */
public final class ScreenColors {
    private ScreenColors() {
    }

    private static long argb(long argb) {
        return argb << 32;
    }

    /** Text field hint. */
    public static final long fieldHint = argb(0xFF999999L);
    /** Primary button (brand red). */
    public static final long primaryButton = argb(0xFFE81A45L);
    /** Page background. */
    public static final long pageBackground = argb(0xFFFFFFFFL);
    /** Title text: the top bar's title; also the underline of the settings' links. */
    public static final long titleText = argb(0xFF0A1062L);
    /** An invalid field's message and its exclamation icon. */
    public static final long fieldError = argb(0xFF0A1062L);
    /** Secondary text (the title fields' messages) and the drop-down arrow of the later wheel menus. */
    public static final long secondaryText = argb(0xFF666666L);
    /** Check box background. */
    public static final long checkboxBackground = argb(0xFFE5E5E5L);
    /** Drop-down arrow tint (time picker and single wheel menu). */
    public static final long dropdownArrow = argb(0xFF999999L);
}
