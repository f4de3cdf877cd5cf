/*
 * Captures the arguments of one AppHelpers.renderTextField call and replays it with a composer on
 * each invoke, returning N8.s_2.a. The constructor order matches the call order, with count first
 * and index second. The two trailing flag fields become the last two arguments of the call.
 */
package app.datepicker;

import app.util.AppHelpers;

public final class OtpTextContent implements b9.n_2 {
    public final int count;
    public final int index;
    public final String text;
    public final long fontSize;
    public final long cursorColor;
    public final long borderColor;
    public final long backgroundColor;
    public final float boxWidth;
    public final float boxSpacing;
    public final int keyboardType;
    /**
     * Kept as a long, the same type that OtpRepeatedContent passes for imeAction.
     */
    public final long imeAction;
    public final boolean enabled;
    public final String placeholder;
    /**
     * Becomes the second-to-last argument, as T.p_2.K(keyboardFlags | 1).
     */
    public final int keyboardFlags;
    /**
     * Becomes the last argument, through T.p_2.K with no bit added.
     */
    public final int focusFlags;

    public OtpTextContent(int count, int index, String text, long fontSize, long cursorColor, long borderColor, long backgroundColor, float boxWidth, float boxSpacing, int keyboardType, long imeAction, boolean enabled, String placeholder, int keyboardFlags, int focusFlags) {
        this.count = count;
        this.index = index;
        this.text = text;
        this.fontSize = fontSize;
        this.cursorColor = cursorColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.boxWidth = boxWidth;
        this.boxSpacing = boxSpacing;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.keyboardFlags = keyboardFlags;
        this.focusFlags = focusFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int count = this.count;
        int index = this.index;
        float boxSpacing = this.boxSpacing;
        int keyboardType = this.keyboardType;
        long imeAction = this.imeAction;
        boolean enabled = this.enabled;
        String placeholder = this.placeholder;
        String text = this.text;
        // Only text goes through c9.m_2.e; placeholder and the other values are passed as stored.
        c9.m_2.e(text, "$text");
        int changed = T.p_2.K(this.keyboardFlags | 1);
        int defaultFlags = T.p_2.K(this.focusFlags);
        AppHelpers.renderTextField(count, index, text, this.fontSize, this.cursorColor, this.borderColor, this.backgroundColor, this.boxWidth, boxSpacing, keyboardType, imeAction, enabled, placeholder, composer, changed, defaultFlags);
        return N8.s_2.a;
    }
}
