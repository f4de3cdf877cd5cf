/*
 * Creates two b0.d_2 holders once at class load around the CARD and BUTTON bodies of
 * SettingsCardContent, each with its own fixed integer key and a false flag.
 */
package app.settings;

public abstract class SettingsComposables {
    public static final b0.d_2 buttonContent;
    public static final b0.d_2 cardContent;

    static {
        SettingsCardContent settingsCardContent = SettingsCardContent.CARD;
        cardContent = new b0.d_2(settingsCardContent, false, -1702771186);
        SettingsCardContent settingsCardContent2 = SettingsCardContent.BUTTON;
        buttonContent = new b0.d_2(settingsCardContent2, false, -1656939047);
    }
}
