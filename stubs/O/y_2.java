// Stand-in for the obfuscated androidx.compose.material.Colors (Material 2, not on the classpath): b is onSurface, e is isLight.
package O;

public final class y_2 {
    private final long onSurface;
    private final boolean isLight;

    public y_2(long onSurface, boolean isLight) {
        this.onSurface = onSurface;
        this.isLight = isLight;
    }

    /** lightColors(): onSurface black, light */
    static y_2 light() {
        return new y_2(o0.r_2.b, true);
    }

    /** onSurface */
    public long b() {
        return onSurface;
    }

    /** isLight */
    public boolean e() {
        return isLight;
    }
}
