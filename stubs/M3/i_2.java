// Stand-in for the obfuscated androidx.compose.ui.res.PainterResources_androidKt: hands on to the real one.
package M3;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class i_2 {
    private i_2() {
    }

    /** painterResource(id, composer, changed) */
    public static Painter I(int id, T.o_2 composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer.real, changed);
    }

    /** kotlin.comparisons.compareValues(a, b) */
    public static int h(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** com.facebook.appevents.AppEventStore.persistEvents(key, state) */
    public static void K(b_2 key, s_2 state) {
        com.facebook.appevents.AppEventStore.persistEvents(key.getReal(), state.real);
    }
}
