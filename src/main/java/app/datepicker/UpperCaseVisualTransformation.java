/*
 * Upper-cases the text and wraps the result in an X0.D_2 with X0.p_2.a; all instances are equal
 * and share the class hash.
 */
package app.datepicker;

import java.util.Locale;

/**
 * Visual transformation that shows the text in upper case.
 */
public final class UpperCaseVisualTransformation implements X0.G_2 {
    @Override
    public final X0.D_2 a(S0.g_2 text) {
        // Locale.ROOT keeps the result independent of the device locale; some characters, such as
        // ß, become two letters, so the output can be longer than the input.
        String upperCase = text.b.toUpperCase(Locale.ROOT);
        return new X0.D_2(new S0.g_2(upperCase), X0.p_2.a);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UpperCaseVisualTransformation);
    }

    @Override
    public final int hashCode() {
        return UpperCaseVisualTransformation.class.hashCode();
    }
}
