// Stand-in for the obfuscated AsyncFontListLoader: the fonts still to load behind a fallback typeface.
package font;

import cache.FontCache;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class FontLoadTask {
    public final List fontList;
    public final Object initialType;
    public final Repository typefaceRequest;
    public final FontCache asyncTypefaceCache;
    public final Function1 onCompletion;
    public final FontLoader platformFontLoader;
    /**
     * A plain volatile field; Compose's loader keeps value in snapshot state, so readers see
     * changes.
     */
    public volatile Object value;

    public FontLoadTask(List fontList, Object initialType, Repository typefaceRequest, FontCache asyncTypefaceCache,
            Function1 onCompletion, FontLoader platformFontLoader) {
        this.fontList = fontList;
        this.initialType = initialType;
        this.typefaceRequest = typefaceRequest;
        this.asyncTypefaceCache = asyncTypefaceCache;
        this.onCompletion = onCompletion;
        this.platformFontLoader = platformFontLoader;
        this.value = initialType;
    }
}
