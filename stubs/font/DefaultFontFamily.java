// Stand-in for the obfuscated androidx.compose.ui.text.font.DefaultFontFamily.
package font;

public final class DefaultFontFamily extends FragmentManagerImpl {
}
