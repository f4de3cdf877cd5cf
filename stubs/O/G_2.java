// Stand-in for the obfuscated androidx.compose.material.ContentColorKt: a is Material's LocalContentColor (default black), as o0.r_2.
package O;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class G_2 {
    private G_2() {
    }

    /** LocalContentColor */
    public static final ProvidableCompositionLocal<o0.r_2> a =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> new o0.r_2(o0.r_2.b));
}
