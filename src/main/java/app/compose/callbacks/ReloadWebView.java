/*
 * Reloads the view model's WebView if one is attached and otherwise does nothing; ResumeStateCheck
 * hands it off when the login state differs from the last resume.
 */
package app.compose.callbacks;

import android.webkit.WebView;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

public final class ReloadWebView extends T8.i_2 implements b9.n_2 {
    public final HomeECWebViewViewModel viewModel;

    public ReloadWebView(HomeECWebViewViewModel homeECWebViewViewModel, R8.e_2 continuation) {
        super(2, continuation);
        this.viewModel = homeECWebViewViewModel;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        // create ignores obj and wraps the same view model, so the WebView is looked up when the
        // run happens, not when the instance is built.
        return new ReloadWebView(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ReloadWebView reloadWebView = (ReloadWebView) create(obj, R8.e_2.of((kotlin.coroutines.Continuation) continuation));
        kotlin.Unit unit = N8.s_2.a;
        reloadWebView.invokeSuspend(unit);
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
        return N8.s_2.a;
    }
}
