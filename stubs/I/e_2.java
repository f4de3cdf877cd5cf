// Stand-in for the obfuscated androidx.compose.foundation.shape.RoundedCornerShapeKt: hands on to the real one.
package I;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape(percent) */
    public static RoundedCornerShape a(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
