// Stand-in for the obfuscated androidx.compose.ui.res.ResourceIdCache (internal to compose, so wrapped from Java): hands on.
package N0;

import android.content.res.Resources;
import android.util.TypedValue;
import androidx.compose.ui.res.ResourceIdCache;

public final class d_2 {
    private final ResourceIdCache real;

    /** Wraps the LocalResourceIdCache value. */
    public d_2(Object real) {
        this.real = (ResourceIdCache) real;
    }

    /** resolveResourcePath(res, id): the id's TypedValue, resolved through res once and cached */
    public TypedValue resolveResourcePath(Resources res, int id) {
        return real.resolveResourcePath(res, id);
    }
}
