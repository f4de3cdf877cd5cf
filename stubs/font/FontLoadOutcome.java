// Stand-in for the obfuscated androidx.compose.ui.text.font.TypefaceResult: a result that may be kept in the cache.
package font;

public interface FontLoadOutcome {
    boolean isCacheable();
}
