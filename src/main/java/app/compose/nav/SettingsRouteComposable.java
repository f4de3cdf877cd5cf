/*
 * Renders the two network-failure destinations as one composable callback, choosing by the kind
 * fixed at construction. Both branches only null-check the back-stack entry, draw the splash layer
 * from the view model's resourceId, and then compose an error screen bound to the nav controller:
 * kind 0 composes NetworkErrorScreen and any other kind composes NoNetworkScreen.
 */
package app.compose.nav;

import app.compose.util.ComposeUtil;

import app.util2.AppHelpersKt;

import androidx.navigation.A_2;

import b9.Function3;

import com.gc.pxgo.compose.application.ui.MainViewModel;

public final class SettingsRouteComposable implements Function3 {
    // Selects which route this composable renders.
    public final int kind;
    public final MainViewModel viewModel;
    public final A_2 navController;

    public SettingsRouteComposable(MainViewModel mainViewModel, A_2 navController, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                T.o_2 composer = (T.o_2) composerArg;
                ((Number) changedArg).intValue();
                // The entry is only null-checked because these routes take no arguments.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.navigation.NavBackStackEntry) entryArg, "it");
                AppHelpersKt.renderSplashScreen(this.viewModel.resourceId, null, composer.real, 0, 2);
                ComposeUtil.INSTANCE.NetworkErrorScreen(this.navController, composer.real, 56);
                return unit;
            default:
                T.o_2 composer2 = (T.o_2) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.navigation.NavBackStackEntry) entryArg, "it");
                AppHelpersKt.renderSplashScreen(this.viewModel.resourceId, null, composer2.real, 0, 2);
                // NoNetworkScreen receives the composer object itself, not its real field as
                // NetworkErrorScreen does.
                app.ui.util.AppHelpersKt.NoNetworkScreen(this.navController, composer2, 8);
                return unit;
        }
    }
}
