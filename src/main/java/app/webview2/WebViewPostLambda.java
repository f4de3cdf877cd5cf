/*
 * Coroutine body that reads the view model's current WebView and, when one is set, posts a
 * JsCallbackTask for the view model onto it. With no WebView it does nothing and returns Unit.
 */
package app.webview2;

import android.view.View;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/**
 * Coroutine body that posts a callback task onto the current WebView, if any.
 */
public final class WebViewPostLambda extends T8.i_2 implements b9.n_2 {

    /**
     * Holds the WebView field this body reads; WebViewBackAction may set that field to null.
     */
    public final CustomWebViewViewModel viewModel;

    public WebViewPostLambda(CustomWebViewViewModel customWebViewViewModel, R8.e_2 continuation) {
        super(2, continuation);
        viewModel = customWebViewViewModel;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new WebViewPostLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewPostLambda lambda = (WebViewPostLambda) create(obj, (R8.e_2) obj2);
        kotlin.Unit unit = N8.s_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Read into a local, so the null check and the post use the same instance even if the
        // field is cleared in between.
        View webView = viewModel.webView;
        if (webView != null) {
            // View.post queues the task on the UI thread's message queue, so it runs after this
            // body returns, not inside it.
            webView.post(new JsCallbackTask(viewModel, 4));
        }
        return N8.s_2.a;
    }
}
