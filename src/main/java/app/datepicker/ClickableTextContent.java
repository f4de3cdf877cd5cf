/*
 * Captures the arguments of an underlined-text call and replays them each time it is invoked with
 * a composer and a changed value. The flags field picks the target: 0 calls
 * AppHelpers.renderClickableUnderlinedText, and any other value calls
 * AppHelpers.renderUnderlinedText. Both calls receive the same captured values in the same order,
 * followed by the composer and two flag ints, and each invoke returns N8.s_2.a.
 */
package app.datepicker;

import S0.Q_2;

import app.support.AppHelpers;

public final class ClickableTextContent implements b9.n_2 {
    /**
     * Selects the branch in invoke. It is set once in the constructor, so a given instance renders
     * the same way on every call.
     */
    public final int flags;
    public final h0.p_2 textStyle;
    public final h0.p_2 hintStyle;
    public final long fontSize;
    public final String text;
    public final Q_2 shape;
    public final b9.o_2 content;
    public final b9.a_2 onClicked;
    public final int modifierFlags;
    public final int changedFlags;

    public ClickableTextContent(h0.p_2 textStyle, h0.p_2 hintStyle, long fontSize, String text, Q_2 shape, b9.o_2 content, b9.a_2 onClicked, int modifierFlags, int changedFlags, int flags) {
        this.flags = flags;
        this.textStyle = textStyle;
        this.hintStyle = hintStyle;
        this.fontSize = fontSize;
        this.text = text;
        this.shape = shape;
        this.content = content;
        this.onClicked = onClicked;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.flags) {
            case 0: {
                T.o_2 composer = (T.o_2) composerArg;
                ((Integer) changedArg).getClass();
                String text = this.text;
                c9.m_2.e(text, "$text");
                // Only this branch runs c9.m_2.e on onClicked; the other branch runs it on text
                // alone.
                b9.a_2 onClicked = this.onClicked;
                c9.m_2.e(onClicked, "$onClicked");
                // The changed argument comes from the captured modifierFlags with its lowest bit
                // set, passed through T.p_2.K, not from changedArg, which is only cast to Integer;
                // changedFlags is forwarded as it is.
                int changed = T.p_2.K(this.modifierFlags | 1);
                b9.o_2 content = this.content;
                int changedFlags = this.changedFlags;
                AppHelpers.renderClickableUnderlinedText(this.textStyle, this.hintStyle, this.fontSize, text, this.shape, content, onClicked, composer, changed, changedFlags);
                return N8.s_2.a;
            }
            default: {
                T.o_2 composer = (T.o_2) composerArg;
                ((Integer) changedArg).getClass();
                String text = this.text;
                c9.m_2.e(text, "$text");
                int changed = T.p_2.K(this.modifierFlags | 1);
                b9.a_2 onClicked = this.onClicked;
                int changedFlags = this.changedFlags;
                AppHelpers.renderUnderlinedText(this.textStyle, this.hintStyle, this.fontSize, text, this.shape, this.content, onClicked, composer, changed, changedFlags);
                return N8.s_2.a;
            }
        }
    }
}
