/*
 * Builds the decoration around an inner text field. Method a receives the inner field, the
 * composer and a changed value, chooses every colour, and hands everything to decorationDefaults.b
 * along with a kind-0 TextFieldPreviewContent placeholder that shows hintText. The default colour
 * set comes from the composer's colour scheme; it is built once, kept in colorScheme.Q, and each
 * slot is replaced by a stored colour unless that colour is 16L. Both indicator slots follow
 * focusedState, which is read on every call.
 */
package app.datepicker;

import D.f0_2;

import N.V_2;
import N.W_2;

import Q.k0_2;
import Q.q0_2;

import T.X0_2;
import T.X_2;

public final class TextFieldStyleContent implements b9.o_2 {
    public final String text;
    public final X0.G_2 visualTransformation;
    public final C.k interactionSource;
    public final boolean enabled;
    public final b9.n_2 leadingIcon;
    /**
     * Used for both indicator slots while focusedState is true.
     */
    public final long activeIndicatorColor;
    /**
     * Used for both indicator slots while focusedState is false.
     */
    public final long inactiveIndicatorColor;
    /**
     * Overrides the focused, unfocused, disabled and error text colours and both cursor colours
     * unless it is 16L.
     */
    public final long textColor;
    public final long errorIndicatorColor;
    /**
     * Overrides all four placeholder colour slots unless it is 16L.
     */
    public final long placeholderColor;
    public final String hintText;
    /**
     * Read as a Boolean twice per call; a null value would throw NullPointerException on unboxing.
     */
    public final X_2 focusedState;

    public TextFieldStyleContent(String text, X0.G_2 visualTransformation, C.k interactionSource, boolean enabled,
            b9.n_2 leadingIcon, long activeIndicatorColor, long inactiveIndicatorColor, long textColor,
            long errorIndicatorColor, long placeholderColor, String hintText, X_2 focusedState) {
        this.text = text;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.activeIndicatorColor = activeIndicatorColor;
        this.inactiveIndicatorColor = inactiveIndicatorColor;
        this.textColor = textColor;
        this.errorIndicatorColor = errorIndicatorColor;
        this.placeholderColor = placeholderColor;
        this.hintText = hintText;
        this.focusedState = focusedState;
    }

    @Override
    public final Object a(Object innerTextFieldObject, Object composerObject, Object changedObject) {
        b9.n_2 innerTextField = (b9.n_2) innerTextFieldObject;
        T.o_2 composer = (T.o_2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // When bits 1 to 3 (mask 0xe) are all clear, one of them is set from
        // composer.h(innerTextField): 4 if it returns true, 2 otherwise. For example, 16 becomes
        // 20 or 18, while 24 already has bit 3 and is kept.
        if ((intValue & 0xe) == 0) {
            intValue |= composer.h(innerTextField) ? 4 : 2;
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6. A value of 18 (bits 1 and 4) matches, so with
        // composer.E() true only composer.V() runs. A value of 20 gives 16, so the decoration is
        // built.
        if ((intValue & 0x5b) == 18 && composer.E()) {
            composer.V();
        } else {
            q0_2 decorationDefaults = q0_2.a;
            // The placeholder content is created under the fixed key 1056010680 and draws hintText
            // through the kind-0 branch.
            b0.d_2 placeholder = b0.e_2.d(1056010680, new TextFieldPreviewContent(hintText, 0), composer);
            // The container colour is the fixed o0.r_2.g rather than a stored field, so every
            // container slot takes it unless it equals 16L.
            long containerColor = o0.r_2.g;
            X0_2 focusedState = this.focusedState;
            boolean focused = (Boolean) focusedState.getValue();
            long unfocusedIndicator = this.inactiveIndicatorColor;
            long activeIndicator = this.activeIndicatorColor;
            long focusedIndicator;
            if (focused) {
                focusedIndicator = activeIndicator;
            } else {
                focusedIndicator = unfocusedIndicator;
            }
            if ((Boolean) focusedState.getValue()) {
                unfocusedIndicator = activeIndicator;
            }
            // Every icon, label, supporting-text, prefix and suffix slot below tests only this
            // constant, so they all take it or, if it equals 16L, all take their defaults.
            long unspecifiedColor = o0.r_2.h_2;
            // The default set is built from Q.D_2.c lookups and composer.j(W_2.a) only while
            // colorScheme.Q is null. It is then stored there, so later calls reuse the same
            // object.
            Q.B_2 colorScheme = (Q.B_2) composer.j(Q.D_2.a);
            k0_2 defaultColors = colorScheme.Q;
            // composer.b0(27085453) and composer.p(false) after the null check surround the lazy
            // build and both run on every pass, so they stay paired.
            composer.b0(27085453);
            if (defaultColors == null) {
                defaultColors = new k0_2(Q.D_2.c(colorScheme, 18), Q.D_2.c(colorScheme, 18),
                        o0.r_2.c(Q.D_2.c(colorScheme, 18), 0.38F), Q.D_2.c(colorScheme, 18),
                        Q.D_2.c(colorScheme, 39), Q.D_2.c(colorScheme, 39), Q.D_2.c(colorScheme, 39),
                        Q.D_2.c(colorScheme, 39), Q.D_2.c(colorScheme, 26), Q.D_2.c(colorScheme, 2),
                        (V_2) composer.j(W_2.a), Q.D_2.c(colorScheme, 26), Q.D_2.c(colorScheme, 19),
                        o0.r_2.c(Q.D_2.c(colorScheme, 18), 0.38F), Q.D_2.c(colorScheme, 2),
                        Q.D_2.c(colorScheme, 19), Q.D_2.c(colorScheme, 19),
                        o0.r_2.c(Q.D_2.c(colorScheme, 18), 0.38F), Q.D_2.c(colorScheme, 19),
                        Q.D_2.c(colorScheme, 19), Q.D_2.c(colorScheme, 19),
                        o0.r_2.c(Q.D_2.c(colorScheme, 18), 0.38F), Q.D_2.c(colorScheme, 2),
                        Q.D_2.c(colorScheme, 26), Q.D_2.c(colorScheme, 19),
                        o0.r_2.c(Q.D_2.c(colorScheme, 18), 0.38F), Q.D_2.c(colorScheme, 2),
                        Q.D_2.c(colorScheme, 19), Q.D_2.c(colorScheme, 19),
                        o0.r_2.c(Q.D_2.c(colorScheme, 18), 0.38F), Q.D_2.c(colorScheme, 19),
                        Q.D_2.c(colorScheme, 19), Q.D_2.c(colorScheme, 19),
                        o0.r_2.c(Q.D_2.c(colorScheme, 18), 0.38F), Q.D_2.c(colorScheme, 2),
                        Q.D_2.c(colorScheme, 19), Q.D_2.c(colorScheme, 19),
                        o0.r_2.c(Q.D_2.c(colorScheme, 19), 0.38F), Q.D_2.c(colorScheme, 19),
                        Q.D_2.c(colorScheme, 19), Q.D_2.c(colorScheme, 19),
                        o0.r_2.c(Q.D_2.c(colorScheme, 19), 0.38F), Q.D_2.c(colorScheme, 19));
                colorScheme.Q = defaultColors;
            }
            composer.p(false);
            // A colour value of 16L means "not set": the default colour is used instead.
            long focusedTextColor = textColor != 16L ? textColor : defaultColors.a;
            long unfocusedTextColor = textColor != 16L ? textColor : defaultColors.b;
            long disabledTextColor = textColor != 16L ? textColor : defaultColors.c;
            long errorTextColor = textColor != 16L ? textColor : defaultColors.d;
            long focusedContainerColor = containerColor != 16L ? containerColor : defaultColors.e;
            long unfocusedContainerColor = containerColor != 16L ? containerColor : defaultColors.f;
            long disabledContainerColor = containerColor != 16L ? containerColor : defaultColors.g;
            // Same rule as its neighbours with the test written the other way round: 16L picks the
            // default and any other value is kept.
            long errorContainerColor = containerColor == 16L ? defaultColors.h : containerColor;
            long cursorColor = textColor != 16L ? textColor : defaultColors.i;
            long errorCursorColor = textColor == 16L ? defaultColors.j : textColor;
            long focusedIndicatorColor = focusedIndicator == 16L ? defaultColors.l : focusedIndicator;
            long unfocusedIndicatorColor = unfocusedIndicator == 16L ? defaultColors.m : unfocusedIndicator;
            long disabledIndicatorColor = activeIndicator == 16L ? defaultColors.n : activeIndicator;
            long errorIndicatorColor = this.errorIndicatorColor == 16L ? defaultColors.o : this.errorIndicatorColor;
            long focusedLeadingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.p;
            long unfocusedLeadingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.q;
            long disabledLeadingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.r;
            long errorLeadingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.s;
            long focusedTrailingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.t;
            long unfocusedTrailingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.u;
            long disabledTrailingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.v;
            long errorTrailingIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.w;
            long focusedLabelColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.x;
            long unfocusedLabelColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.y;
            long disabledLabelColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.z;
            long errorLabelColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.A;
            long focusedPlaceholderColor = placeholderColor != 16L ? placeholderColor : defaultColors.B;
            long unfocusedPlaceholderColor = placeholderColor != 16L ? placeholderColor : defaultColors.C;
            long disabledPlaceholderColor = placeholderColor != 16L ? placeholderColor : defaultColors.D;
            long errorPlaceholderColor = placeholderColor == 16L ? defaultColors.E : placeholderColor;
            long focusedSupportingTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.F;
            long unfocusedSupportingTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.G;
            long disabledSupportingTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.H;
            long errorSupportingTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.I;
            long focusedPrefixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.J;
            long unfocusedPrefixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.K;
            long disabledPrefixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.L;
            long errorPrefixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.M;
            long focusedSuffixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.N;
            long unfocusedSuffixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.O;
            long disabledSuffixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.P;
            long errorSuffixColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.Q;
            // defaultColors.k goes in unchanged between the cursor colours and the indicator
            // colours; no stored field can override that slot.
            k0_2 colors = new k0_2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                    cursorColor, errorCursorColor, defaultColors.k, focusedIndicatorColor, unfocusedIndicatorColor,
                    disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                    disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                    unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
                    unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor,
                    unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
                    focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                    errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor,
                    errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor,
                    errorSuffixColor);
            float padding = 10;
            f0_2 contentPadding = D.b_2.d(padding, padding, 5);
            // The first flag word moves bits 1 to 3 of intValue up to bits 4 to 6 and ORs in
            // 0x6030d80. For example, intValue 20 gives 20 << 3 = 160, masked with 0x70 to 32, so
            // the flag is 0x6030da0.
            decorationDefaults.b(this.text, innerTextField, visualTransformation, interactionSource, enabled, null,
                    placeholder, null, leadingIcon, null, null, null, null, colors, contentPadding, null, composer,
                    intValue << 3 & 0x70 | 0x6030d80, 102236160);
        }
        // Both branches return N8.s_2.a whether or not the decoration was emitted.
        return N8.s_2.a;
    }
}
