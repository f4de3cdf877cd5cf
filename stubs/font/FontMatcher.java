// Stand-in for the obfuscated FontStyle comparison of the Compose font matcher.
package font;

public final class FontMatcher {
    private FontMatcher() {
    }

    public static boolean isSame(int style, int other) {
        return style == other;
    }
}
