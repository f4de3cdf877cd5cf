/*
 * Renders one navigation destination as a three-argument composable callback: invoke gets the
 * back-stack entry, the composer and a change-flag number, and the kind fixed at construction
 * picks the branch. Both branches read the "url" argument, draw the splash layer from the main
 * view model's resourceId, and then hand the url, the shared view models and the nav controller to
 * the target screen. The main branch substitutes a default page when the url is unusable. The web
 * branch composes nothing when the url is absent.
 */
package app.compose.nav;

import app.compose.callbacks.HomeScreenContent;

import app.util2.AppHelpersKt;

import app.webview2.WebViewPayScreenKt;

import T.o_2;

import android.util.Log;

import androidx.navigation.A_2;

import b9.Function3;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

public final class MainRouteComposable implements Function3 {
    // Selects which route this composable renders: 0 = main screen, otherwise common web view.
    public final int kind;
    public final MainViewModel viewModel;
    public final PayViewModel payViewModel;
    public final A_2 navController;
    public final LoginStateViewModel loginStateViewModel;

    public MainRouteComposable(MainViewModel mainViewModel, PayViewModel payViewModel, A_2 navController, LoginStateViewModel loginStateViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
        this.payViewModel = payViewModel;
        this.navController = navController;
        this.loginStateViewModel = loginStateViewModel;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.navigation.NavBackStackEntry mainEntry = (androidx.navigation.NavBackStackEntry) entryArg;
                o_2 composer = (o_2) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainEntry, "backStackEntry");
                // A null arguments bundle is treated the same as a missing "url" key, so both lead
                // to the fallback below.
                String string = mainEntry.getArguments() != null ? mainEntry.getArguments().getString("url") : null;
                // Fall back to the default page when the url argument is missing, unfilled or blank.
                if (string == null || string.equals("{url}") || sa.i_2.l0(string)) {
                    // A value equal to the placeholder text "{url}" from the "main/{url}" pattern
                    // means no real url was substituted, so it gets the default page as well.
                    string = "https://portal.example/?system=app";
                }
                Log.e("Jonnn", "RootNavGraph, to MainScreen, url = ".concat(string));
                MainViewModel mainViewModel = this.viewModel;
                // The splash layer is called first, so its content is emitted ahead of the home
                // screen's in this composition.
                AppHelpersKt.renderSplashScreen(mainViewModel.resourceId, null, composer.real, 0, 2);
                HomeScreenContent.showHomeScreen(mainViewModel, this.payViewModel, string, this.navController, this.loginStateViewModel, composer, 36936);
                return unit;
            default:
                androidx.navigation.NavBackStackEntry webEntry = (androidx.navigation.NavBackStackEntry) entryArg;
                o_2 composer2 = (o_2) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webEntry, "backStackEntry");
                String string2 = webEntry.getArguments() != null ? webEntry.getArguments().getString("url") : null;
                // Unlike the main branch there is no default url: with no url argument neither the
                // splash layer nor the web view is composed, and the destination stays empty.
                if (string2 != null) {
                    Log.e("Jonnn", "RootNavGraph, to CommonWebView, url = ".concat(string2));
                    MainViewModel mainViewModel2 = this.viewModel;
                    AppHelpersKt.renderSplashScreen(mainViewModel2.resourceId, null, composer2.real, 0, 2);
                    WebViewPayScreenKt.PayWebViewScreen(mainViewModel2, null, this.payViewModel, string2, this.navController, this.loginStateViewModel, composer2.real, 295432);
                }
                return unit;
        }
    }
}
