package app.compose.nav;

import app.compose.util.ComposeUtil;

import app.util2.AppHelpersKt;

import androidx.navigation.A_2;

import b9.Function3;

import com.gc.pxgo.compose.application.ui.MainViewModel;

/**
 * Selects between two routes that take no arguments. Only the entry's non-nullness is checked.
 */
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
        N8.Unit unit = N8.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                T.Composer composer = (T.Composer) composerArg;
                ((Number) changedArg).intValue();
                c9.Intrinsics.checkNotNullParameter((androidx.navigation.j_2) entryArg, "it");
                // Both branches draw the splash from resourceId before their own content.
                AppHelpersKt.renderSplashScreen(this.viewModel.resourceId, null, composer, 0, 2);
                ComposeUtil.NavHostScaffold(this.navController, composer, 56);
                return unit;
            default:
                T.Composer composer2 = (T.Composer) composerArg;
                ((Number) changedArg).intValue();
                c9.Intrinsics.checkNotNullParameter((androidx.navigation.j_2) entryArg, "it");
                AppHelpersKt.renderSplashScreen(this.viewModel.resourceId, null, composer2, 0, 2);
                app.ui.util.AppHelpersKt.NoNetworkScreen(this.navController, composer2, 8);
                return unit;
        }
    }
}
