// Stand-in for the obfuscated androidx.core.widget.EdgeEffectCompat API 31 helpers: hand on to the real EdgeEffect.
package J1;

import android.widget.EdgeEffect;

public final class c_2 {
    private c_2() {
    }

    /** getDistance */
    public static float b(EdgeEffect effect) {
        return effect.getDistance();
    }

    /** onPullDistance */
    public static float c(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
