/*
 * Renders three destinations as one composable callback whose kind, fixed at construction, decides
 * both the screen and how the untyped extra is cast: kind 0 expects a Context, kind 1 a
 * DeleteAccountController, and any other kind a LoginStateViewModel. A mismatched extra is not
 * caught by the constructor and fails with ClassCastException only when invoke runs. Kinds other
 * than 0 draw the splash layer from the view model's resourceId before their content, while kind 0
 * feeds it display data collected from displayStateFlow.
 */
package app.compose.nav;

import app.account.DeleteAccountController;

import app.navigation.DeleteAccountNavHostKt;

import app.ui.effects.SwitchedCallback;

import app.util2.AppHelpersKt;

import app.compose.util.ComposeUtil;

import T.o_2;
import T.p_2;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.A_2;

import b9.Function3;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.data.model.splash.SplashDisplayData;
import com.gc.pxgo.compose.application.ui.MainViewModel;

public final class SplashRouteComposable implements Function3 {
    // Selects which route this composable renders; the type of extra depends on it.
    public final int kind;
    public final MainViewModel viewModel;
    public final A_2 navController;
    public final Object extra;

    public SplashRouteComposable(MainViewModel mainViewModel, A_2 navController, Object extra, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
        this.navController = navController;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.navigation.NavBackStackEntry) entryArg, "it");
                // The current Android View, taken from the composition local, is handed with the
                // Context both to the action registered next and to the callback registered after
                // MainScreen.
                View view = (View) composer.j(AndroidCompositionLocals_androidKt.getLocalView());
                Context context = (Context) this.extra;
                p_2.i(new DeferredActionLambda(context, 0, view), composer);
                // Unlike the other branches, this splash layer gets no resource id and instead
                // receives the current value of displayStateFlow as its display data.
                AppHelpersKt.renderSplashScreen(null, (SplashDisplayData) p_2.o(this.viewModel.displayStateFlow, composer).getValue(), composer.real, 64, 1);
                ComposeUtil.INSTANCE.MainScreen(this.navController, composer.real, 8);
                // The callback is registered with Unit as its key, a singleton value that never
                // changes between recompositions.
                p_2.c(unit, new SwitchedCallback(context, 1, view), composer);
                return unit;
            case 1:
                o_2 composer2 = (o_2) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.navigation.NavBackStackEntry) entryArg, "it");
                AppHelpersKt.renderSplashScreen(this.viewModel.resourceId, null, composer2.real, 0, 2);
                DeleteAccountNavHostKt.DeleteAccountNavHost(this.navController, (DeleteAccountController) this.extra, composer2, 72);
                return unit;
            default:
                o_2 composer3 = (o_2) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.navigation.NavBackStackEntry) entryArg, "it");
                AppHelpersKt.renderSplashScreen(this.viewModel.resourceId, null, composer3.real, 0, 2);
                MainViewModel mainViewModel = this.viewModel;
                app.ui.util.AppHelpersKt.MainContent(this.navController, mainViewModel, (LoginStateViewModel) this.extra, null, composer3, 584);
                return unit;
        }
    }
}
