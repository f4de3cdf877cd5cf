// Stand-in for the obfuscated PercentCornerSize: a real CornerSize of the given percent.
package I;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;

public final class c_2 {
    public final CornerSize real;

    /** CornerSize(percent) */
    public c_2(int percent) {
        real = CornerSizeKt.CornerSize(percent);
    }
}
