// Stand-in for the obfuscated androidx.compose.ui.text.font.FontFamilyResolverImpl: the parts its resolve lambda reads.
package font;

import kotlin.jvm.functions.Function1;
import platform.PlatformFamilyAdapter;

/**
 * Unlike Compose's FontFamilyResolverImpl, holds no typeface request cache and resolves nothing.
 */
public final class FontLoadContext {
    public final FontLoaderState loaderState;
    public final FontLoader platformFontLoader;
    public final Function1 createDefaultTypeface;
    public final PlatformFamilyAdapter platformFamilyAdapter;

    public FontLoadContext(FontLoaderState loaderState, FontLoader platformFontLoader, Function1 createDefaultTypeface,
            PlatformFamilyAdapter platformFamilyAdapter) {
        this.loaderState = loaderState;
        this.platformFontLoader = platformFontLoader;
        this.createDefaultTypeface = createDefaultTypeface;
        this.platformFamilyAdapter = platformFamilyAdapter;
    }
}
