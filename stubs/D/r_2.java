// Stand-in for the obfuscated androidx.compose.foundation.layout.BoxKt: hands on to the real one.
package D;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class r_2 {
    private r_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static F0.Q_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new F0.Q_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier): an empty box */
    public static void a(androidx.compose.ui.Modifier modifier, T.o_2 composer, int changed) {
        BoxKt.Box(modifier, composer.real, changed);
    }
}
