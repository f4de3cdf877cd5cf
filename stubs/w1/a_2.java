// Stand-in for the obfuscated androidx.core.graphics.ColorUtils: hands on to the real one; a is its per-thread XYZ scratch array.
package w1;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    /** TEMP_ARRAY: a double[3] per thread, made on first use */
    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    /** compositeColors(foreground, background) */
    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /** setAlphaComponent(color, alpha) */
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
