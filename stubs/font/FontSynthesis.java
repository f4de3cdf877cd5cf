// Stand-in for the obfuscated androidx.compose.ui.text.font FontSynthesis.synthesizeTypeface (FontSynthesis_androidKt), on the font stand-ins.
package font;

import android.graphics.Typeface;
import android.os.Build;

public final class FontSynthesis {
    private FontSynthesis() {
    }

    /**
     * Fakes bold and/or italic on a loaded typeface when the request asks for what the font file lacks.
     * synthesis: 0 none, 1 weight, 2 style, 0xffff all (as the real FontSynthesis); style 1 is italic.
     */
    public static Object synthesizeTypeface(int synthesis, Object typeface, FontFile font, FontWeight requestedWeight, int requestedStyle) {
        if (!(typeface instanceof Typeface)) return typeface;
        boolean weightOn = synthesis == 0xffff || synthesis == 1;
        boolean styleOn = synthesis == 0xffff || synthesis == 2;
        // Bold is faked only for a request of W600 or more on a file lighter than W600.
        boolean synthesizeWeight = weightOn && !font.weight.equals(requestedWeight)
                && requestedWeight.weight >= 600 && font.weight.weight < 600;
        boolean synthesizeStyle = styleOn && requestedStyle != font.style;
        if (!synthesizeStyle && !synthesizeWeight) return typeface;
        if (Build.VERSION.SDK_INT < 28) {
            boolean italic = synthesizeStyle && requestedStyle == 1;
            int style = synthesizeWeight && italic ? Typeface.BOLD_ITALIC
                    : synthesizeWeight ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
            return Typeface.create((Typeface) typeface, style);
        }
        int weight = synthesizeWeight ? requestedWeight.weight : font.weight.weight;
        boolean italic = synthesizeStyle ? requestedStyle == 1 : font.style == 1;
        return Typeface.create((Typeface) typeface, weight, italic);
    }
}
