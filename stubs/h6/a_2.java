// Stand-in for the obfuscated Material AnimationUtils: c is lerp(start, end, fraction), argument order as called.
package h6;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {
    private a_2() {
    }

    public static int c(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
