// Stand-in for the obfuscated androidx.compose.foundation.layout.ColumnKt: hands on to the real one.
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class y_2 {
    private y_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    public static A_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, T.o_2 composer, int changed) {
        return new A_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
