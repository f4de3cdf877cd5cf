// Stand-in for the obfuscated androidx.compose.ui.res.ImageVectorCache (internal to compose, so wrapped from Java): hands on.
package N0;

import androidx.compose.ui.res.ImageVectorCache;

public final class c_2 {
    private final ImageVectorCache real;

    /** Wraps the LocalImageVectorCache value. */
    public c_2(Object real) {
        this.real = (ImageVectorCache) real;
    }

    /** get(key): the cached entry, null when absent or collected */
    public a_2 get(b_2 key) {
        ImageVectorCache.ImageVectorEntry entry = real.get(key.real);
        return entry == null ? null : new a_2(entry);
    }

    /** set(key, entry) */
    public void set(b_2 key, a_2 entry) {
        real.set(key.real, entry.real);
    }
}
