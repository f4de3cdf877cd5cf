// Stand-in for the obfuscated androidx.core.widget.EdgeEffectCompat pre-31 helper: hands on to the real EdgeEffect.
package J1;

import android.widget.EdgeEffect;

public final class b_2 {
    private b_2() {
    }

    /** onPull(deltaDistance, displacement) */
    public static void a(EdgeEffect effect, float deltaDistance, float displacement) {
        effect.onPull(deltaDistance, displacement);
    }
}
