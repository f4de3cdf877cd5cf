// Stand-in for the obfuscated androidx.compose.material3.ButtonColors (final, so wrapped): carries the real colours.
package Q;

import androidx.compose.material3.ButtonColors;

public final class r_2 {
    public final ButtonColors real;

    public r_2(ButtonColors real) {
        this.real = real;
    }
}
