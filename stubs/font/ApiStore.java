// Stand-in for the obfuscated TypefaceResult.Immutable: a final typeface.
package font;

public final class ApiStore implements FontLoadOutcome {
    public final Object value;
    public final boolean cacheable;

    public ApiStore(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public boolean isCacheable() {
        return cacheable;
    }
}
