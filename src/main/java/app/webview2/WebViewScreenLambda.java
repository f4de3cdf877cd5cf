/*
 * Function object that runs PayWebViewScreen again with the arguments captured at construction. It
 * takes the composer from its first argument, unboxes the second, and passes the stored changed
 * flags with the lowest bit forced on.
 */
package app.webview2;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/**
 * Restarts PayWebViewScreen with its captured arguments when it recomposes.
 */
public final class WebViewScreenLambda implements b9.n_2 {

    public final MainViewModel mainViewModel;
    public final CustomWebViewViewModel viewModel;
    public final PayViewModel payViewModel;
    public final String url;
    public final androidx.navigation.A_2 navController;
    public final LoginStateViewModel loginStateViewModel;
    /**
     * Changed flags from the original call. invoke ORs in 1, so for example 6 becomes 7 before
     * T.p_2.K receives it.
     */
    public final int changedBits;

    public WebViewScreenLambda(MainViewModel mainViewModel, CustomWebViewViewModel customWebViewViewModel, PayViewModel payViewModel, String str, androidx.navigation.A_2 controller, LoginStateViewModel loginStateViewModel, int i) {
        this.mainViewModel = mainViewModel;
        viewModel = customWebViewViewModel;
        this.payViewModel = payViewModel;
        url = str;
        navController = controller;
        this.loginStateViewModel = loginStateViewModel;
        changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        MainViewModel mainViewModel = this.mainViewModel;
        c9.m_2.e(mainViewModel, "$mainViewModel");
        PayViewModel payViewModel = this.payViewModel;
        c9.m_2.e(payViewModel, "$payViewModel");
        String str = url;
        androidx.navigation.A_2 controller = navController;
        c9.m_2.e(controller, "$rootNavController");
        LoginStateViewModel loginStateViewModel = this.loginStateViewModel;
        c9.m_2.e(loginStateViewModel, "$loginStateViewModel");
        // Every argument except the composer comes from fields, so repeated calls always render
        // the same inputs.
        PayWebViewScreenKt.PayWebViewScreen(mainViewModel, viewModel, payViewModel, str, controller, loginStateViewModel, composer, T.p_2.K(changedBits | 1));
        return N8.s_2.a;
    }
}
