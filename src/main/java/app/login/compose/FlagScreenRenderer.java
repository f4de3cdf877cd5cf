/*
 * A two-argument callback that casts its first argument to Composer, unboxes and drops the second,
 * and calls renderSplashFallback with the stored $$changed value, bit 0 set, passed through
 * T.p_2.K.
 */
package app.login.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util2.AppHelpersKt;

public final class FlagScreenRenderer implements Function2 {
    public final int $$changed;

    public FlagScreenRenderer(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AppHelpersKt.renderSplashFallback(composer, T.p_2.K(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
