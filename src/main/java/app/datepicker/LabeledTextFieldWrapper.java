/*
 * Holds the full argument list of one TextFields.TitleTextField call and replays that call later.
 * The arguments are a title with its colour and size, plus the field's text, hint, colours, icons,
 * keyboard settings, visual transformation, focus requester, trailing content and two callbacks.
 * The constructor only stores the values. invoke casts its first argument to the composer type,
 * ignores its second and makes the call with the stored values in the same order.
 */
package app.datepicker;

import J.Y_2;
import J.Z_2;

import components.TextFields;

public final class LabeledTextFieldWrapper implements b9.n_2 {
    public final h0.p_2 modifier;
    public final String titleText;
    public final long titleColor;
    public final long titleFontSize;
    public final String text;
    public final long textColor;
    public final String hintText;
    public final long hintColor;
    public final long fontSize;
    public final o0.r_2 containerColor;
    public final o0.r_2 indicatorColor;
    public final b9.n_2 leadingIcon;
    public final Z_2 keyboardOptions;
    public final Y_2 keyboardActions;
    public final X0.G_2 visualTransformation;
    public final m0.v_2 focusRequester;
    public final b9.o_2 trailingContent;
    public final b9.k onFocusChange;
    public final b9.k onValueChange;
    /**
     * changed and changed1 are two separate flag words for the forwarded call, and defaults is
     * passed through untouched; keep each one matched to its own trailing parameter of
     * TitleTextField.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LabeledTextFieldWrapper(h0.p_2 modifier, String titleText, long titleColor, long titleFontSize,
            String text, long textColor, String hintText, long hintColor, long fontSize, o0.r_2 containerColor,
            o0.r_2 indicatorColor, b9.n_2 leadingIcon, Z_2 keyboardOptions, Y_2 keyboardActions,
            X0.G_2 visualTransformation, m0.v_2 focusRequester, b9.o_2 trailingContent, b9.k onFocusChange,
            b9.k onValueChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.titleText = titleText;
        this.titleColor = titleColor;
        this.titleFontSize = titleFontSize;
        this.text = text;
        this.textColor = textColor;
        this.hintText = hintText;
        this.hintColor = hintColor;
        this.fontSize = fontSize;
        this.containerColor = containerColor;
        this.indicatorColor = indicatorColor;
        this.leadingIcon = leadingIcon;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.focusRequester = focusRequester;
        this.trailingContent = trailingContent;
        this.onFocusChange = onFocusChange;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A first argument of any other type fails here with ClassCastException before anything is
        // drawn.
        T.o_2 composer = (T.o_2) composerObject;
        // Only changed has bit 0 forced on before T.p_2.K; changed1 goes through T.p_2.K
        // unmodified, so swapping the two would change what the callee receives.
        TextFields.TitleTextField(modifier, titleText, titleColor, titleFontSize, text, textColor, hintText, hintColor,
                fontSize, containerColor, indicatorColor, leadingIcon, keyboardOptions, keyboardActions,
                visualTransformation, focusRequester, trailingContent, onFocusChange, onValueChange, composer,
                T.p_2.K(changed | 1), T.p_2.K(changed1), defaults);
        return N8.s_2.a;
    }
}
