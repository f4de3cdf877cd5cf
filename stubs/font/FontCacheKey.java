// Stand-in for the obfuscated AsyncTypefaceCache.Key: the font the cached typeface was loaded from.
package font;

public final class FontCacheKey {
    public final FontFile font;

    public FontCacheKey(FontFile font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontCacheKey && ((FontCacheKey) o).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
