/*
 * Holds the arguments of one TextFields.TextField call and replays that call when invoke gets a
 * composer. The arguments are a modifier, text and hint with colours and font size, container and
 * indicator colours, a focus requester, keyboard options, trailing content and focus and value
 * callbacks. Unlike the outlined wrapper it carries no leading icon, keyboard actions or visual
 * transformation.
 */
package app.datepicker;

import J.Z_2;

import components.TextFields;

public final class TextFieldWrapper implements b9.n_2 {
    public final h0.p_2 modifier;
    public final String text;
    public final long textColor;
    public final String hintText;
    public final long hintColor;
    public final long fontSize;
    public final o0.r_2 containerColor;
    public final o0.r_2 indicatorColor;
    public final m0.v_2 focusRequester;
    public final Z_2 keyboardOptions;
    public final b9.o_2 trailingContent;
    public final b9.k onFocusChange;
    public final b9.k onValueChange;
    /**
     * changed receives bit 0 at call time, while changed1 is forwarded unchanged through T.p_2.K
     * and defaults is passed as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextFieldWrapper(h0.p_2 modifier, String text, long textColor, String hintText, long hintColor, long fontSize,
            o0.r_2 containerColor, o0.r_2 indicatorColor, m0.v_2 focusRequester, Z_2 keyboardOptions,
            b9.o_2 trailingContent, b9.k onFocusChange, b9.k onValueChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.hintText = hintText;
        this.hintColor = hintColor;
        this.fontSize = fontSize;
        this.containerColor = containerColor;
        this.indicatorColor = indicatorColor;
        this.focusRequester = focusRequester;
        this.keyboardOptions = keyboardOptions;
        this.trailingContent = trailingContent;
        this.onFocusChange = onFocusChange;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Throws ClassCastException if the first argument is not a T.o_2; the second argument is
        // never read.
        T.o_2 composer = (T.o_2) composerObject;
        TextFields.TextField(modifier, text, textColor, hintText, hintColor, fontSize, containerColor, indicatorColor,
                focusRequester, keyboardOptions, trailingContent, onFocusChange, onValueChange, composer,
                T.p_2.K(changed | 1), T.p_2.K(changed1), defaults);
        return N8.s_2.a;
    }
}
