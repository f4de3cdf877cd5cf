// Stand-in for the obfuscated androidx.compose.ui.text.AnnotatedString (final, so wrapped): b is its text.
package S0;

import androidx.compose.ui.text.AnnotatedString;

public final class g_2 {
    public final AnnotatedString real;
    /** getText */
    public final String b;

    public g_2(AnnotatedString real) {
        this.real = real;
        this.b = real.getText();
    }

    public g_2(String text) {
        this(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }
}
