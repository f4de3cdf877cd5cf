// Stand-in for the obfuscated androidx.compose.ui.text.font.TypefaceRequest (internal, so plain): a font family, b weight,
// c style, d synthesis, e the resource loader's cache key.
package W0;

public final class J_2 {
    public final Object a;
    public final z_2 b;
    public final int c;
    public final int d;
    public final Object e;

    public J_2(Object fontFamily, z_2 fontWeight, int fontStyle, int fontSynthesis, Object cacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = cacheKey;
    }
}
