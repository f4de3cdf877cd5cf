package topbar;

/** Top bars of the login screens. */
public final class TopBars {
    private TopBars() {
    }

    /** The theme's titleMedium style, which the screens then recolour and resize. */
    public static S0.Q_2 titleStyle(T.o_2 composer) {
        return new S0.Q_2(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer.real, 0).getTitleMedium());
    }

    /** A coloured bar with a back icon and a title. */
    public static void BackTopBar(long color, int iconRes, String title, S0.Q_2 style, b9.a_2 onBack, T.o_2 composer,
            int changed, int defaults) {
        controls.FormControlsUi.BackTopBar(color, iconRes, title, style, onBack, composer, changed);
    }
}
