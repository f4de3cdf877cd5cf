/*
 * Stores a modifier, a title text with its colour and font size, a content value and flag words,
 * and replays TextFields.TitleText with them when invoke gets a composer. The second invoke
 * argument is unused.
 */
package app.datepicker;

import components.TextFields;

public final class TitleTextContent implements b9.n_2 {
    public final h0.p_2 modifier;
    public final String titleText;
    public final long titleColor;
    public final long titleFontSize;
    public final b0.d_2 content;
    public final int changed;
    public final int defaults;

    public TitleTextContent(h0.p_2 modifier, String titleText, long titleColor, long titleFontSize, b0.d_2 content,
            int changed, int defaults) {
        this.modifier = modifier;
        this.titleText = titleText;
        this.titleColor = titleColor;
        this.titleFontSize = titleFontSize;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        T.o_2 composer = (T.o_2) composerObject;
        // There is a single changed word here; it gets bit 0 set before T.p_2.K, and defaults
        // passes through as stored.
        TextFields.TitleText(modifier, titleText, titleColor, titleFontSize, content, composer, T.p_2.K(changed | 1),
                defaults);
        return N8.s_2.a;
    }
}
