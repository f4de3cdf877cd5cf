// Stand-in for the obfuscated androidx.compose.ui.text.font.AndroidFontLoader: keeps the context.
package W0;

import android.content.Context;

public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }
}
