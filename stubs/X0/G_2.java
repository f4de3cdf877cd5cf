// Stand-in for the obfuscated androidx.compose.ui.text.input.VisualTransformation: a is filter; extends the real one.
package X0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public interface G_2 extends VisualTransformation {
    /** filter */
    D_2 a(S0.g_2 text);

    @Override
    default TransformedText filter(AnnotatedString text) {
        return a(new S0.g_2(text)).real;
    }
}
