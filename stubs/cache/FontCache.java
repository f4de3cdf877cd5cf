// Stand-in for the obfuscated androidx.compose.ui.text.font.AsyncTypefaceCache: a 16-entry LRU plus a permanent map.
package cache;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import collection.BadgeLoadCallback;
import font.FontCacheKey;
import font.FontCacheValue;
import font.FontFile;
import font.FontLoader;

public final class FontCache {
    public final Object lock = new Object();
    public final Object resultCache = new BadgeLoadCallback(16);
    public final Object permanentCache = new SnapshotStateMap();

    /** Keeps a loaded typeface, or a failed load (null), for the font. */
    public static void cacheResult(FontCache cache, FontFile font, FontLoader loader, Object typeface) {
        synchronized (cache.lock) {
            ((BadgeLoadCallback) cache.resultCache).put(new FontCacheKey(font), new FontCacheValue(typeface));
        }
    }
}
