// Stand-in for the obfuscated single font of a Compose font list (androidx.compose.ui.text.font.Font): weight, style, loading strategy.
package font;

public class FontFile {
    public final FontWeight weight;
    public final int style;
    /** 0 = blocking, 1 = optional local, 2 = async, as the real FontLoadingStrategy. */
    public final int loadingStrategy;

    public FontFile(FontWeight weight, int style, int loadingStrategy) {
        this.weight = weight;
        this.style = style;
        this.loadingStrategy = loadingStrategy;
    }
}
