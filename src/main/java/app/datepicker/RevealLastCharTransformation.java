/*
 * Transformation that returns maskAll unless the text grew since the last call. When it grew, it
 * installs a new DelayedMaskTransformation in transformState and returns maskAllButLast.
 */
package app.datepicker;

import T.X_2;

public final class RevealLastCharTransformation extends PasswordTransformationBase {
    public final X_2 transformState;

    public RevealLastCharTransformation(X_2 transform, String currentText) {
        super(currentText);
        c9.m_2.e(transform, "transform");
        c9.m_2.e(currentText, "currentText");
        this.transformState = transform;
    }

    @Override
    public final X0.D_2 transform(S0.g_2 text) {
        c9.m_2.e(text, "text");
        String value = text.b;
        // The text must be strictly longer: 'ab' to 'abc' switches, while equal length or a
        // deletion goes to maskAll.
        if (value.length() > this.lastText.length()) {
            // The replacement starts with the current value as its lastText.
            this.transformState.setValue(new DelayedMaskTransformation(this.transformState, value));
            return PasswordTransformationBase.maskAllButLast(text);
        }
        return PasswordTransformationBase.maskAll(text);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other && other instanceof RevealLastCharTransformation;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
