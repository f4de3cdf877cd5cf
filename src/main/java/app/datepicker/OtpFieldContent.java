/*
 * Captures every argument of AppHelpers.OtpTextField and replays that call with a composer
 * whenever it is invoked, returning N8.s_2.a. The constructor, the fields and the call all use the
 * same parameter order, so a new parameter must be added at matching positions in all three. The
 * changedArg passed in is only cast to Integer. The flag values sent on come from the captured
 * changed and defaultFlags fields instead.
 */
package app.datepicker;

import J.Z_2;

import app.util.AppHelpers;

public final class OtpFieldContent implements b9.n_2 {
    public final String otpText;
    public final h0.p_2 textStyle;
    public final long fontSize;
    public final long cursorColor;
    public final long borderColor;
    public final long backgroundColor;
    public final long textColor;
    public final float boxWidth;
    public final float boxSpacing;
    public final float boxHeight;
    /**
     * keyboardType and imeAction are plain ints here and are forwarded unchanged, right after
     * boxHeight.
     */
    public final int keyboardType;
    public final int imeAction;
    public final boolean enabled;
    public final boolean isError;
    public final String placeholder;
    public final Z_2 visualTransformation;
    public final b9.k onOtpTextChange;
    /**
     * Sent as T.p_2.K(changed | 1), so its lowest bit is set before that call.
     */
    public final int changed;
    /**
     * Sent through T.p_2.K without any bit added, unlike changed.
     */
    public final int defaultFlags;

    public OtpFieldContent(String otpText, h0.p_2 textStyle, long fontSize, long cursorColor, long borderColor, long backgroundColor, long textColor, float boxWidth, float boxSpacing, float boxHeight, int keyboardType, int imeAction, boolean enabled, boolean isError, String placeholder, Z_2 visualTransformation, b9.k onOtpTextChange, int changed, int defaultFlags) {
        this.otpText = otpText;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.cursorColor = cursorColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.boxWidth = boxWidth;
        this.boxSpacing = boxSpacing;
        this.boxHeight = boxHeight;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.enabled = enabled;
        this.isError = isError;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.onOtpTextChange = onOtpTextChange;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).getClass();
        float boxWidth = this.boxWidth;
        float boxHeight = this.boxHeight;
        int keyboardType = this.keyboardType;
        int imeAction = this.imeAction;
        boolean enabled = this.enabled;
        String placeholder = this.placeholder;
        Z_2 visualTransformation = this.visualTransformation;
        String otpText = this.otpText;
        // Only otpText and onOtpTextChange go through c9.m_2.e; every other captured value is
        // passed on without that call.
        c9.m_2.e(otpText, "$otpText");
        b9.k onOtpTextChange = this.onOtpTextChange;
        c9.m_2.e(onOtpTextChange, "$onOtpTextChange");
        int changed = T.p_2.K(this.changed | 1);
        int defaultFlags = T.p_2.K(this.defaultFlags);
        AppHelpers.OtpTextField(otpText, this.textStyle, this.fontSize, this.cursorColor, this.borderColor, this.backgroundColor, this.textColor, boxWidth, this.boxSpacing, boxHeight, keyboardType, imeAction, enabled, this.isError, placeholder, visualTransformation, onOtpTextChange, composer, changed, defaultFlags);
        return N8.s_2.a;
    }
}
