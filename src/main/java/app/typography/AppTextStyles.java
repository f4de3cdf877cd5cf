package app.typography;

/** Text styles shared by the app's screens. */
public final class AppTextStyles {
    private AppTextStyles() {}

    /** The style every screen text starts from and merges its own values into. */
    public static S0.Q_2 baseStyle() {
        return S0.Q_2.d;
    }
}
