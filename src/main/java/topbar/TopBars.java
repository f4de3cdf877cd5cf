package topbar;

/** Top bars of the login screens. */
public final class TopBars {
    private TopBars() {
    }

    /** The theme's titleMedium style, which the screens then recolour and resize. */
    public static S0.Q_2 titleStyle(T.o_2 composer) {
        return new S0.Q_2(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer.real, 0).getTitleMedium());
    }
}
