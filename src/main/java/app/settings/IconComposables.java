/*
 * Builds two b0.d_2 holders once at class load, wrapping the title and icon bodies of
 * InfoComposables, each with a fixed integer key and a false flag.
 */
package app.settings;

public abstract class IconComposables {
    public static final b0.d_2 titleContent;
    public static final b0.d_2 iconContent;

    static {
        InfoComposables infoComposables = InfoComposables.TITLE;
        titleContent = new b0.d_2(infoComposables, false, 90586472);
        InfoComposables infoComposables2 = InfoComposables.ICON;
        iconContent = new b0.d_2(infoComposables2, false, -163860759);
    }
}
