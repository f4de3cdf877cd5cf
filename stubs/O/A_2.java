// Stand-in for the obfuscated androidx.compose.material.ColorsKt: a is LocalColors, defaulting to lightColors() as Material does.
package O;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class A_2 {
    private A_2() {
    }

    /** LocalColors */
    public static final ProvidableCompositionLocal<y_2> a = CompositionLocalKt.staticCompositionLocalOf(y_2::light);
}
