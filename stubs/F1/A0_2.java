// Stand-in for the obfuscated androidx.core.view.WindowInsetsCompat (wrapped); a stands for its impl, whose q is isVisible.
package F1;

import androidx.core.view.WindowInsetsCompat;

public final class A0_2 {
    public final WindowInsetsCompat real;
    /** The insets' impl: here the wrapper itself, answering q. */
    public final A0_2 a = this;

    public A0_2(WindowInsetsCompat real) {
        this.real = real;
    }

    /** isVisible(typeMask) */
    public boolean q(int typeMask) {
        return real.isVisible(typeMask);
    }
}
