/*
 * Base for text transformations that need the previous text. Method a runs the subclass transform
 * on the new text, then stores that text's string in lastText for the next call. The static
 * helpers build bullet output with offset mapping X0.p_2.a.
 */
package app.datepicker;

public abstract class PasswordTransformationBase implements X0.G_2 {
    public String lastText;

    public PasswordTransformationBase(String currentText) {
        c9.m_2.e(currentText, "currentText");
        this.lastText = currentText;
    }

    public static X0.D_2 maskAll(S0.g_2 text) {
        c9.m_2.e(text, "text");
        String bullet = String.valueOf('\u2022');
        String masked = sa.p_2.V(text.b.length(), bullet);
        S0.g_2 maskedText = new S0.g_2(masked);
        X0.F_2 offsetMapping = X0.p_2.a;
        return new X0.D_2(maskedText, offsetMapping);
    }

    public static X0.D_2 maskAllButLast(S0.g_2 text) {
        c9.m_2.e(text, "text");
        String value = text.b;
        int length = value.length();
        X0.F_2 offsetMapping = X0.p_2.a;
        // Empty input returns an empty string at once, so sa.i_2.m0 is never called with an empty
        // value.
        if (length == 0) {
            S0.g_2 emptyText = new S0.g_2("");
            return new X0.D_2(emptyText, offsetMapping);
        }
        String bullet = String.valueOf('\u2022');
        // The result is V of length minus one and a bullet, followed by sa.i_2.m0 of the text; for
        // example, 'abc' uses a length of 2.
        String masked = sa.p_2.V(value.length() - 1, bullet) + sa.i_2.m0(value);
        S0.g_2 maskedText = new S0.g_2(masked);
        return new X0.D_2(maskedText, offsetMapping);
    }

    @Override
    public final X0.D_2 a(S0.g_2 text) {
        c9.m_2.e(text, "text");
        X0.D_2 transformed = this.transform(text);
        // Must run after transform, because subclasses compare against lastText, which would
        // otherwise already equal the new text.
        this.lastText = text.b;
        return transformed;
    }

    public abstract X0.D_2 transform(S0.g_2 text);
}
