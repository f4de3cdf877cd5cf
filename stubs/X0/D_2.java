// Stand-in for the obfuscated androidx.compose.ui.text.input.TransformedText (text, offsetMapping): wraps the real one.
package X0;

import androidx.compose.ui.text.input.TransformedText;

public final class D_2 {
    public final TransformedText real;

    public D_2(S0.g_2 text, androidx.compose.ui.text.input.OffsetMapping offsetMapping) {
        this.real = new TransformedText(text.real, offsetMapping);
    }
}
