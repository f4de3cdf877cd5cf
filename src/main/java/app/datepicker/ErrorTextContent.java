/*
 * Stores an error string, a colour and a changed-flags value, and on invoke forwards them with the
 * supplied composer to TextFields.ErrorText, returning N8.s_2.a.
 */
package app.datepicker;

import components.TextFields;

public final class ErrorTextContent implements b9.n_2 {
    public final String error;
    public final long color;
    public final int changed;

    public ErrorTextContent(long color, int changed, String error) {
        this.error = error;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        T.o_2 composer = (T.o_2) composerObject;
        // The second invoke argument is ignored; the stored changed value gets bit 0 forced on
        // first.
        TextFields.ErrorText(error, color, composer, T.p_2.K(changed | 1));
        return N8.s_2.a;
    }
}
