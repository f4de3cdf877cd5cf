/*
 * A two-argument callback that casts its first argument to Composer and null-checks the boxed int
 * second argument through getClass(). It calls renderSplashScreen with the stored logo id, the
 * splash data, the Composer, the stored $$changed value with bit 0 set and passed through T.p_2.K,
 * and $$default.
 */
package app.login.compose;

import androidx.compose.runtime.Composer;

import com.gc.pxgo.compose.application.data.model.splash.SplashDisplayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util2.AppHelpersKt;

public final class SplashScreenRenderer implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Integer $logoResId;
    public final SplashDisplayData $splashData;

    public SplashScreenRenderer(Integer logoResId, SplashDisplayData splashDisplayData, int changed, int defaults) {
        this.$logoResId = logoResId;
        this.$splashData = splashDisplayData;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the change flags are altered: $$default goes through as stored, and a null
        // $logoResId is passed on as null.
        int changedFlags = T.p_2.K(this.$$changed | 1);
        SplashDisplayData splashDisplayData = this.$splashData;
        int defaults = this.$$default;
        AppHelpersKt.renderSplashScreen(this.$logoResId, splashDisplayData, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
