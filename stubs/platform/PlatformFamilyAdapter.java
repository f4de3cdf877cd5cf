// Stand-in for the obfuscated androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter.
package platform;

public final class PlatformFamilyAdapter {
    public final Object typefaceFactory;

    public PlatformFamilyAdapter(Object typefaceFactory) {
        this.typefaceFactory = typefaceFactory;
    }
}
