/*
 * A two-argument callback that casts its first argument to Composer and drops the second. It calls
 * renderResourceIcon with the stored $loginRes id, the Composer and the stored $$changed value,
 * bit 0 set, passed through T.p_2.K.
 */
package app.login.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util2.AppHelpersKt;

public final class IntArgRenderer implements Function2 {
    public final int $$changed;
    public final int $loginRes;

    public IntArgRenderer(int loginRes, int changed) {
        this.$loginRes = loginRes;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = T.p_2.K(this.$$changed | 1);
        AppHelpersKt.renderResourceIcon(this.$loginRes, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
