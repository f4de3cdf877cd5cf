/*
 * Coroutine body that sends one VideoPickEvent carrying the captured URL to the captured view
 * model and returns Unit without suspending.
 */
package app.webview2;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/**
 * Coroutine body that sends a video pick event for the captured URL.
 */
public final class WebViewSendLambda extends T8.i_2 implements b9.n_2 {

    public final CustomWebViewViewModel viewModel;
    public final String url;

    /**
     * The continuation comes first, as in WebViewRouteLambda, and create keeps that order.
     */
    public WebViewSendLambda(R8.e_2 continuation, CustomWebViewViewModel customWebViewViewModel, String str) {
        super(2, continuation);
        viewModel = customWebViewViewModel;
        url = str;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        // A fresh copy per invocation, so the same URL can be sent again each time the body is
        // started.
        return new WebViewSendLambda(continuation, viewModel, url);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewSendLambda lambda = (WebViewSendLambda) create(obj, (R8.e_2) obj2);
        kotlin.Unit unit = N8.s_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // The URL is forwarded as stored, with no null or empty check beforehand.
        viewModel.sendEvent(new VideoPickEvent(url));
        return N8.s_2.a;
    }
}
