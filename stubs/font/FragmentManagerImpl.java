// Stand-in for the obfuscated androidx.compose.ui.text.font.FontFamily base type.
package font;

public abstract class FragmentManagerImpl {
}
