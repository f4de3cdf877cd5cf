// Stand-in for the obfuscated androidx.compose.ui.text.font.PlatformFontLoader.
package font;

public interface FontLoader {
    Object loadBlocking(FontFile font);
}
