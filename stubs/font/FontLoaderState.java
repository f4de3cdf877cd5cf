// Stand-in for the obfuscated androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter: its cache and load scope.
package font;

import cache.FontCache;
import kotlinx.coroutines.CoroutineScope;

public final class FontLoaderState {
    public final FontCache asyncCache;
    public final CoroutineScope loadScope;

    public FontLoaderState(FontCache asyncCache, CoroutineScope loadScope) {
        this.asyncCache = asyncCache;
        this.loadScope = loadScope;
    }
}
