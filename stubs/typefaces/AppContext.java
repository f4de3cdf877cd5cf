// Stand-in for the obfuscated androidx.compose.ui.text.font.TypefaceRequestCache: results by request, under a lock.
package typefaces;

import collection.BadgeLoadCallback;

public final class AppContext {
    public final Object lock = new Object();
    public final Object resultCache = new BadgeLoadCallback(16);
}
