// Stand-in for the obfuscated androidx.compose.foundation.layout.RowKt: hands on to the real one.
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class j0_2 {
    private j0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static l0_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, T.o_2 composer, int changed) {
        return new l0_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
