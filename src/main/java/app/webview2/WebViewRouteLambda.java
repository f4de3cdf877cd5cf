/*
 * Coroutine body that turns a route name into one of two view model events, both carrying the same
 * URL. The routes hour, batch and recipe produce an ErrorToastEvent; any other route produces a
 * NavigateToWebView.
 */
package app.webview2;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/**
 * Coroutine body that picks the event to send for a route and its URL.
 */
public final class WebViewRouteLambda extends T8.i_2 implements b9.n_2 {

    public final String route;
    public final CustomWebViewViewModel viewModel;
    public final String url;

    /**
     * The continuation comes first and the URL last; create passes them in the same order.
     */
    public WebViewRouteLambda(R8.e_2 continuation, CustomWebViewViewModel viewModel, String route, String url) {
        super(2, continuation);
        this.route = route;
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        // A fresh copy with the same route, view model and URL.
        return new WebViewRouteLambda(continuation, viewModel, route, url);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewRouteLambda lambda = (WebViewRouteLambda) create(obj, (R8.e_2) obj2);
        kotlin.Unit unit = N8.s_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Example: route "batch" sends ErrorToastEvent(url), while a route outside the three
        // listed names sends NavigateToWebView(url).
        if (c9.m_2.a(route, "hour") || c9.m_2.a(route, "batch") || c9.m_2.a(route, "recipe")) {
            viewModel.sendEvent(new ErrorToastEvent(url));
        } else {
            viewModel.sendEvent(new NavigateToWebView(url));
        }
        return N8.s_2.a;
    }
}
