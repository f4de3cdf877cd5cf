// Stand-in for the obfuscated androidx.compose.ui.text.font.AndroidFontResolveInterceptor: the font weight adjustment.
package W0;

public class d_2 {
    public final int fontWeightAdjustment;

    public d_2(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
