/*
 * Wraps each shared TextButtonContent variant in a b0.d_2 with false and a fixed int key, built
 * once when the class initializes.
 */
package app.datepicker;

public abstract class TextButtonStyles {
    public static final b0.d_2 strongStyle;
    public static final b0.d_2 altStyle;
    public static final b0.d_2 faintStyle;
    public static final b0.d_2 altFaintStyle;

    static {
        // Reading TextButtonContent here initializes that class first, so its four instances exist
        // before they are wrapped.
        TextButtonContent textButtonContent = TextButtonContent.contentStrong;
        strongStyle = new b0.d_2(textButtonContent, false, -1054672292);
        textButtonContent = TextButtonContent.contentAlt;
        altStyle = new b0.d_2(textButtonContent, false, -1979865581);
        textButtonContent = TextButtonContent.contentFaint;
        faintStyle = new b0.d_2(textButtonContent, false, -482171408);
        textButtonContent = TextButtonContent.contentAltFaint;
        altFaintStyle = new b0.d_2(textButtonContent, false, -227605145);
    }
}
