// Stand-in for the obfuscated TypefaceResult.Async: a typeface that later loads replace; never cached.
package font;

public final class FontLoadAsync implements FontLoadOutcome {
    public final FontLoadTask current;

    public FontLoadAsync(FontLoadTask current) {
        this.current = current;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
