// Stand-in for accompanist's SystemUiController (no registry here serves accompanist-systemuicontroller): setBarsColor = setSystemBarsColor$default.
package systemui;

public interface SystemUiController {
    /** setSystemBarsColor(color, darkIcons): colour of both system bars (packed compose colour) and dark icons on them */
    void setSystemBarsColor(long color, boolean darkIcons);

    /** setSystemBarsColor$default: mask bit 2 leaves darkIcons at its default, dark icons on a light colour (luminance above 0.5) */
    static void setBarsColor(SystemUiController controller, long color, boolean darkIcons, int mask) {
        if ((mask & 2) != 0) {
            darkIcons = android.graphics.Color.luminance((int) (color >>> 32)) > 0.5f;
        }
        controller.setSystemBarsColor(color, darkIcons);
    }
}
