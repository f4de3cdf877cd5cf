// Stand-in for the obfuscated androidx.compose.ui.text.font.FontListFontFamily: a family made of font files.
package font;

import java.util.List;

public final class FragmentListImpl extends FragmentManagerImpl {
    public final List fonts;

    public FragmentListImpl(List fonts) {
        this.fonts = fonts;
    }
}
