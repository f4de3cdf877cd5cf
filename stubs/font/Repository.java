// Stand-in for the obfuscated androidx.compose.ui.text.font.TypefaceRequest: family, weight, style and synthesis asked for.
package font;

public final class Repository {
    public final FragmentManagerImpl fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;

    public Repository(FragmentManagerImpl fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
