// Stand-in for the obfuscated androidx.compose.ui.text.font.GenericFontFamily: a family known by name.
package font;

public final class GenericFontFamily extends FragmentManagerImpl {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }
}
