package app.compose.callbacks;

import app.webview2.WebViewPayScreenKt;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

/**
 * The main route's home screen: the home page url in the app's web view screen, which carries the
 * home page's login, deep-link and payment handling.
 */
public final class HomeScreenContent {
    private HomeScreenContent() {
    }

    public static void showHomeScreen(MainViewModel mainViewModel, PayViewModel payViewModel, String url, androidx.navigation.A_2 navController, LoginStateViewModel loginStateViewModel, T.o_2 composer, int changed) {
        WebViewPayScreenKt.PayWebViewScreen(mainViewModel, null, payViewModel, url, navController, loginStateViewModel, composer.real, changed);
    }
}
