// Stand-in for the obfuscated androidx.compose.ui.res.ImageVectorCache.Key (internal to compose, so wrapped from Java).
package N0;

import android.content.res.Resources;
import androidx.compose.ui.res.ImageVectorCache;

public final class b_2 {
    final ImageVectorCache.Key real;

    /** Key(theme, id) */
    public b_2(Resources.Theme theme, int id) {
        real = new ImageVectorCache.Key(theme, id);
    }
}
