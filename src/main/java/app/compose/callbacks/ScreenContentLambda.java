/*
 * Content callback that renders one of four screens, chosen by kind: the home screen (0),
 * PayScreen (1), WebViewScreen (2), or VerifyScreen (any other value; the first constructor sets
 * 3). The three constructors fill the same fields in different orders. target, payViewModel and
 * secondaryViewModel hold view models for kinds 0 to 2 but Strings for the verify case. invoke
 * casts its first argument to the T.o_2 composer, uses the second only for an Integer cast, and
 * forwards changedBits with its lowest bit set.
 */
package app.compose.callbacks;

import androidx.lifecycle.ViewModel;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import app.verify.VerifyScreenKt;
import app.pay.PayScreenKt;
import app.webview2.WebViewScreenKt;

public final class ScreenContentLambda implements b9.n_2 {
    /**
     * The String constructor sets this to 3, the view-model constructor sets 2, and the third
     * constructor takes the caller's value; that constructor's field types match the casts of
     * kinds 0 and 1 in invoke.
     */
    public final int kind;
    public final androidx.navigation.A_2 navController;
    public final String url;
    public final Object target;
    public final Object payViewModel;
    public final Object secondaryViewModel;
    /**
     * Passed on as changedBits | 1, so the lowest bit is always set: 6 becomes 7, while 7 stays 7.
     */
    public final int changedBits;

    /**
     * Builds the verify-screen variant. The three trailing Strings are stored in Object fields and
     * cast back to String in the default branch.
     */
    public ScreenContentLambda(androidx.navigation.A_2 navController, String url, String target, String payViewModel, String secondaryViewModel, int changedBits) {
        this.kind = 3;
        this.navController = navController;
        this.url = url;
        this.target = target;
        this.payViewModel = payViewModel;
        this.secondaryViewModel = secondaryViewModel;
        this.changedBits = changedBits;
    }

    public ScreenContentLambda(MainViewModel mainViewModel, CustomWebViewViewModel customWebViewViewModel, PayViewModel payViewModel, String url, androidx.navigation.A_2 navController, int changedBits) {
        this.kind = 2;
        this.target = mainViewModel;
        this.secondaryViewModel = customWebViewViewModel;
        this.payViewModel = payViewModel;
        this.url = url;
        this.navController = navController;
        this.changedBits = changedBits;
    }

    /**
     * target is an Object because kind 0 reads it as a MainViewModel and kind 1 as an h0.p_2.
     * viewModel must be a LoginStateViewModel for kind 0 or a CustomWebViewViewModel for kind 1.
     */
    public ScreenContentLambda(Object target, PayViewModel payViewModel, String url, androidx.navigation.A_2 navController, ViewModel viewModel, int changedBits, int kind) {
        this.kind = kind;
        this.target = target;
        this.payViewModel = payViewModel;
        this.url = url;
        this.navController = navController;
        this.secondaryViewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0: {
                T.o_2 composer = (T.o_2) rawComposer;
                ((Integer) rawChanged).getClass();
                MainViewModel mainViewModel = (MainViewModel) this.target;
                c9.m_2.e(mainViewModel, "$mainViewModel");
                PayViewModel payViewModel = (PayViewModel) this.payViewModel;
                c9.m_2.e(payViewModel, "$payViewModel");
                String url = this.url;
                c9.m_2.e(url, "$url");
                androidx.navigation.A_2 navController = this.navController;
                c9.m_2.e(navController, "$rootNavController");
                LoginStateViewModel loginStateViewModel = (LoginStateViewModel) this.secondaryViewModel;
                c9.m_2.e(loginStateViewModel, "$loginStateViewModel");
                HomeScreenContent.showHomeScreen(mainViewModel, payViewModel, url, navController, loginStateViewModel, composer, T.p_2.K(this.changedBits | 1));
                return N8.s_2.a;
            }
            case 1: {
                T.o_2 composer = (T.o_2) rawComposer;
                ((Integer) rawChanged).getClass();
                PayViewModel payViewModel = (PayViewModel) this.payViewModel;
                c9.m_2.e(payViewModel, "$viewModel");
                String url = this.url;
                androidx.navigation.A_2 navController = this.navController;
                c9.m_2.e(navController, "$rootNavController");
                PayScreenKt.PayScreen((h0.p_2) this.target, payViewModel, url, navController, (CustomWebViewViewModel) this.secondaryViewModel, composer, T.p_2.K(this.changedBits | 1));
                return N8.s_2.a;
            }
            case 2: {
                T.o_2 composer = (T.o_2) rawComposer;
                ((Integer) rawChanged).getClass();
                MainViewModel mainViewModel = (MainViewModel) this.target;
                c9.m_2.e(mainViewModel, "$mainViewModel");
                PayViewModel payViewModel = (PayViewModel) this.payViewModel;
                c9.m_2.e(payViewModel, "$payViewModel");
                String url = this.url;
                androidx.navigation.A_2 navController = this.navController;
                c9.m_2.e(navController, "$rootNavController");
                WebViewScreenKt.WebViewScreen(mainViewModel, (CustomWebViewViewModel) this.secondaryViewModel, payViewModel, url, navController, composer, T.p_2.K(this.changedBits | 1));
                return N8.s_2.a;
            }
            default: {
                T.o_2 composer = (T.o_2) rawComposer;
                ((Integer) rawChanged).getClass();
                androidx.navigation.A_2 navController = this.navController;
                c9.m_2.e(navController, "$loginNavController");
                String target = (String) this.target;
                // Here target, payViewModel and secondaryViewModel are the Strings from the first
                // constructor, and they reach VerifyScreen after url, in that order.
                VerifyScreenKt.VerifyScreen(navController, this.url, target, (String) this.payViewModel, (String) this.secondaryViewModel, composer, T.p_2.K(this.changedBits | 1));
                return N8.s_2.a;
            }
        }
    }
}
