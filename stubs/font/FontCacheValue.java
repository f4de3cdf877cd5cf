// Stand-in for the obfuscated AsyncTypefaceCache.AsyncTypefaceResult: a loaded typeface, or null for a failed load.
package font;

public final class FontCacheValue {
    public final Object value;

    public FontCacheValue(Object value) {
        this.value = value;
    }
}
