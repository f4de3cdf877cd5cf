// Stand-in for the obfuscated androidx.compose.ui.text.font.PlatformTypefaces: makes android Typefaces.
package font;

import android.graphics.Typeface;

/**
 * Bolds at weight 600 or more, dropping the exact weights that Compose keeps on API 28+.
 */
public final class FontTypefaceFactory {
    public Typeface createDefault(FontWeight weight, int style) {
        return createNamed(null, weight, style);
    }

    public Typeface createNamed(GenericFontFamily family, FontWeight weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        int flags = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        return Typeface.create(family == null ? null : family.name, flags);
    }
}
