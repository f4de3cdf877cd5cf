// Stand-in for the obfuscated facade Q5.h: e is androidx.compose.ui.geometry.CornerRadius(x, y), packed as the real one packs it.
package Q5;

import androidx.compose.ui.geometry.CornerRadiusKt;

public final class h {
    private h() {
    }

    /** CornerRadius(x, y): the packed value */
    public static long e(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }
}
