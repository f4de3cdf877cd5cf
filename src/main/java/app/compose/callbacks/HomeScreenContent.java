package app.compose.callbacks;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;

/**
 * The main route's home screen: the home EC web view (HomeEcWebView) with its bridge, effects and
 * collectors.
 */
public final class HomeScreenContent {
    private HomeScreenContent() {
    }

    public static void showHomeScreen(MainViewModel mainViewModel, PayViewModel payViewModel, String url, androidx.navigation.A_2 navController, LoginStateViewModel loginStateViewModel, T.o_2 composer, int changed) {
        HomeEcWebViewKt.HomeEcWebView(mainViewModel, payViewModel, url, navController, loginStateViewModel, composer.real, changed);
    }
}
