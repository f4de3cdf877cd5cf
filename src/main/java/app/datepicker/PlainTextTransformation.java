/*
 * Transformation that returns the text unchanged with mapping X0.p_2.a; the base class still
 * records each text as lastText.
 */
package app.datepicker;

public final class PlainTextTransformation extends PasswordTransformationBase {
    @Override
    public final X0.D_2 transform(S0.g_2 text) {
        c9.m_2.e(text, "text");
        return new X0.D_2(text, X0.p_2.a);
    }

    @Override
    public final boolean equals(Object other) {
        // Only the same instance is equal.
        return this == other && other instanceof PlainTextTransformation;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }

    public PlainTextTransformation(String currentText) {
        super(currentText);
    }
}
