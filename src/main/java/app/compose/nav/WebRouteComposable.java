/*
 * Renders the activity web view and pay destinations as one composable callback, with the kind
 * fixed at construction picking the branch. Kind 0 reads the "url" argument and, when it is
 * present, logs it, draws the splash layer from the main view model's resourceId and opens
 * WebViewScreen with both view models and the nav controller. Any other kind reads the "tag"
 * argument of the pay route pattern and passes it to PayScreen after the splash layer.
 */
package app.compose.nav;

import app.pay.PayScreenKt;
import app.util2.AppHelpersKt;
import app.webview2.WebViewScreenKt;

import T.o_2;

import android.util.Log;

import androidx.navigation.A_2;

import b9.Function3;

import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

public final class WebRouteComposable implements Function3 {
    // Selects which route this composable renders: 0 = activity web view, otherwise pay screen.
    public final int kind;
    public final MainViewModel viewModel;
    public final PayViewModel payViewModel;
    public final A_2 navController;

    public WebRouteComposable(MainViewModel mainViewModel, PayViewModel payViewModel, A_2 navController, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
        this.payViewModel = payViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.navigation.NavBackStackEntry webEntry = (androidx.navigation.NavBackStackEntry) entryArg;
                o_2 composer = (o_2) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webEntry, "backStackEntry");
                String string = webEntry.getArguments() != null ? webEntry.getArguments().getString("url") : null;
                // An absent url, whether from a null bundle or a missing key, composes nothing;
                // unlike the main route there is no fallback page.
                if (string != null) {
                    Log.e("Jonnn", "RootNavGraph, to ActivitysWebView, url = ".concat(string));
                    MainViewModel mainViewModel = this.viewModel;
                    AppHelpersKt.renderSplashScreen(mainViewModel.resourceId, null, composer.real, 0, 2);
                    WebViewScreenKt.WebViewScreen(mainViewModel, null, this.payViewModel, string, this.navController, composer, 33288);
                }
                return unit;
            default:
                androidx.navigation.NavBackStackEntry payEntry = (androidx.navigation.NavBackStackEntry) entryArg;
                o_2 composer2 = (o_2) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payEntry, "backStackEntry");
                String string2 = payEntry.getArguments() != null ? payEntry.getArguments().getString("tag") : null;
                // The same rule holds for the tag: without it neither the splash layer nor
                // PayScreen is composed, so the destination stays empty.
                if (string2 != null) {
                    AppHelpersKt.renderSplashScreen(this.viewModel.resourceId, null, composer2.real, 0, 2);
                    // Only the pay view model is passed here; the main view model supplies just
                    // the splash resource id.
                    PayScreenKt.PayScreen(null, this.payViewModel, string2, this.navController, null, composer2, 4160);
                }
                return unit;
        }
    }
}
