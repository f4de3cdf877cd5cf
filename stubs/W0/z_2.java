// Stand-in for the obfuscated androidx.compose.ui.text.font.FontWeight (final, so wrapped): hands on to the real one.
package W0;

import androidx.compose.ui.text.font.FontWeight;

public final class z_2 {
    /** FontWeight.SemiBold (W600) */
    public static final z_2 f = new z_2(600);
    /** FontWeight.Bold (W700) */
    public static final z_2 g = new z_2(700);
    /** FontWeight.W800 */
    public static final z_2 h = new z_2(800);
    /** FontWeight.W900 */
    public static final z_2 i = new z_2(900);

    public final FontWeight real;

    public z_2(int weight) {
        this.real = new FontWeight(weight);
    }

    /** FontWeight.W200 */
    public static final z_2 b = new z_2(200);
}
