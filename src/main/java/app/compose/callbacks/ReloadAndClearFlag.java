/*
 * Reloads the view model's WebView, then resets the main view model's cold-start deeplink flag to
 * false, consuming that flag in a single run. ResumeStateCheck builds it with a null continuation
 * and hands it off when that flag is set.
 */
package app.compose.callbacks;

import android.webkit.WebView;

import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

public final class ReloadAndClearFlag extends T8.i_2 implements b9.n_2 {
    public final MainViewModel mainViewModel;
    public final HomeECWebViewViewModel viewModel;

    /**
     * The continuation comes first here, unlike in the other callbacks, and create passes the
     * arguments in this same order.
     */
    public ReloadAndClearFlag(R8.e_2 continuation, MainViewModel mainViewModel, HomeECWebViewViewModel homeECWebViewViewModel) {
        super(2, continuation);
        this.viewModel = homeECWebViewViewModel;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        HomeECWebViewViewModel homeECWebViewViewModel = this.viewModel;
        return new ReloadAndClearFlag(continuation, this.mainViewModel, homeECWebViewViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ReloadAndClearFlag reloadAndClearFlag = (ReloadAndClearFlag) create(obj, R8.e_2.of((kotlin.coroutines.Continuation) continuation));
        kotlin.Unit unit = N8.s_2.a;
        reloadAndClearFlag.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        WebView webView = this.viewModel.webView;
        if (webView != null) {
            webView.reload();
        }
        // The flag is reset even when there is no WebView to reload, so a missing WebView still
        // consumes it.
        this.mainViewModel.isColdStartDeeplink().setValue(Boolean.FALSE);
        return N8.s_2.a;
    }
}
