package app.theme;

import app.ui.theme.AppColors;

/**
 * Border colours of a checked input field: default while it is empty or valid, error otherwise.
 */
public final class ColorTokens {
    private ColorTokens() {}

    public static final long defaultColor = AppColors.border;
    public static final long errorColor = AppColors.error;
}
