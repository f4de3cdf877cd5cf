/*
 * Content for a three-argument slot that draws one TextFields.TextField from stored text, colours,
 * focus requester, keyboard options, trailing content and callbacks, using a fixed modifier and
 * fixed flags. The scope argument is never read.
 */
package app.datepicker;

import D.o0_2;

import J.Z_2;

import components.TextFields;

public final class TitleTextFieldContent implements b9.o_2 {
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

    public TitleTextFieldContent(String text, long textColor, String hintText, long hintColor, long fontSize,
            o0.r_2 containerColor, o0.r_2 indicatorColor, m0.v_2 focusRequester, Z_2 keyboardOptions,
            b9.o_2 trailingContent, b9.k onFocusChange, b9.k onValueChange) {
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
    }

    @Override
    public final Object a(Object scopeObject, Object composerObject, Object changedObject) {
        T.o_2 composer = (T.o_2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Same test as in OutlinedTitleTextFieldContent: only bits 0, 4 and 6 count. A value of 16
        // can skip to composer.V() when composer.E() is true, while 17 or 80 always draws.
        if ((intValue & 0x51) == 16 && composer.E()) {
            composer.V();
        } else {
            // The modifier is o0_2.c(h0.m_2.b, 1.0F), and 6, 0 and 0 replace changed, changed1 and
            // defaults whatever flags arrived.
            TextFields.TextField(o0_2.c(h0.m_2.b, 1.0F), text, textColor, hintText, hintColor, fontSize,
                    containerColor, indicatorColor, focusRequester, keyboardOptions, trailingContent, onFocusChange,
                    onValueChange, composer, 6, 0, 0);
        }
        return N8.s_2.a;
    }
}
