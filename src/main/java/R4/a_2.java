package R4;

/**
 * The app's colours used by the decompiled screens, as packed Compose colour values (sRGB: ARGB in the upper
 * 32 bits). The first commit keeps no palette; the brand red and the dark text colour are the literals the
 * same screens use beside these fields (0xFFE81A45 on the enabled confirm button, 0xFF0A1062 on body text).
 */
public final class a_2 {
    private a_2() {
    }

    private static long argb(long argb) {
        return argb << 32;
    }

    /** Text field hint. */
    public static final long h = argb(0xFF999999L);
    /** Primary button (brand red). */
    public static final long i = argb(0xFFE81A45L);
    /** Page background. */
    public static final long j = argb(0xFFFFFFFFL);
    /** Top-bar title. */
    public static final long k = argb(0xFF0A1062L);
    /** Field text. */
    public static final long n = argb(0xFF0A1062L);
    /** Field label. */
    public static final long o = argb(0xFF666666L);
    /** Check box background. */
    public static final long p = argb(0xFFE5E5E5L);
    /** Drop-down arrow tint. */
    public static final long t = argb(0xFF999999L);
}
