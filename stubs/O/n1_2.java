// Stand-in for the obfuscated androidx.compose.material.TextKt: Text hands on to the real (Material 3) Text through Q.v0_2.
package O;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextDecoration;

public final class n1_2 {
    private n1_2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     *  lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default) */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, W0.z_2 fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, d1.k textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            S0.Q_2 style, T.o_2 composer, int changed, int changed1, int defaults) {
        Q.v0_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
