// Stand-in for the obfuscated androidx.core.view.WindowInsetsAnimationCompat (wrapped); a stands for its impl, whose d is
// getTypeMask and c getInterpolatedFraction.
package F1;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class j0_2 {
    public final WindowInsetsAnimationCompat real;
    public final j0_2 a = this;

    public j0_2(WindowInsetsAnimationCompat real) {
        this.real = real;
    }

    /** getTypeMask() */
    public int d() {
        return real.getTypeMask();
    }

    /** getInterpolatedFraction() */
    public float c() {
        return real.getInterpolatedFraction();
    }
}
