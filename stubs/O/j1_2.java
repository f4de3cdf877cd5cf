// Stand-in for the obfuscated androidx.compose.material.TextFieldDefaults: the border thicknesses in dp.
package O;

public final class j1_2 {
    private j1_2() {
    }

    /** UnfocusedBorderThickness */
    public static final float a = 1f;
    /** FocusedBorderThickness */
    public static final float b = 2f;
}
