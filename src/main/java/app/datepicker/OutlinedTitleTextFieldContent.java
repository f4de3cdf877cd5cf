/*
 * Supplies the content for a three-argument slot by drawing one TextFields.OutlinedTextField from
 * stored text, colours, icon, keyboard settings, transformation, focus requester, trailing content
 * and callbacks. It uses fixed modifiers and fixed flag values rather than caller-supplied ones,
 * and never reads the scope argument.
 */
package app.datepicker;

import D.o0_2;

import J.Y_2;
import J.Z_2;

import components.TextFields;

public final class OutlinedTitleTextFieldContent implements b9.o_2 {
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

    public OutlinedTitleTextFieldContent(String text, long textColor, String hintText, long hintColor, long fontSize,
            o0.r_2 containerColor, o0.r_2 indicatorColor, b9.n_2 leadingIcon, Z_2 keyboardOptions,
            Y_2 keyboardActions, X0.G_2 visualTransformation, m0.v_2 focusRequester, b9.o_2 trailingContent,
            b9.k onFocusChange, b9.k onValueChange) {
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
    }

    @Override
    public final Object a(Object scopeObject, Object composerObject, Object changedObject) {
        T.o_2 composer = (T.o_2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // With mask 0x51 only bits 0, 4 and 6 of the changed value count. A value of 16 gives 16,
        // so if composer.E() is true only composer.V() runs. A value of 17 gives 17, so the field
        // is always emitted.
        if ((intValue & 0x51) == 16 && composer.E()) {
            composer.V();
        } else {
            h0.m_2 companion = h0.m_2.b;
            // Both modifiers start from o0_2.c(companion, 1.0F), and the second is also wrapped in
            // o0_2.e(..., 42); 54, 0 and 0 are passed as changed, changed1 and defaults regardless
            // of the incoming flags.
            TextFields.OutlinedTextField(o0_2.c(companion, 1.0F), o0_2.e(o0_2.c(companion, 1.0F), 42), text,
                    textColor, hintText, hintColor, fontSize, containerColor, indicatorColor, leadingIcon,
                    keyboardOptions, keyboardActions, visualTransformation, focusRequester, trailingContent,
                    onFocusChange, onValueChange, composer, 54, 0, 0);
        }
        // Both branches return N8.s_2.a, so callers get the same value whether or not the field
        // was emitted.
        return N8.s_2.a;
    }
}
