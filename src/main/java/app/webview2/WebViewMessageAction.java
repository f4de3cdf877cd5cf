/*
 * Sends the captured message string to the V2 web-view view model as a MessageEvent from a
 * coroutine body. create copies the view model and message into a new instance, and invoke builds
 * one with the given continuation and runs invokeSuspend.
 */
package app.webview2;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2;

public final class WebViewMessageAction extends T8.i_2 implements b9.n_2 {
    public final String $message;
    public final CustomWebViewViewModelV2 $viewModel;

    /**
     * Takes the continuation first, unlike the other actions here; create keeps that argument
     * order.
     */
    public WebViewMessageAction(R8.e_2 continuation, CustomWebViewViewModelV2 customWebViewViewModelV2, String str) {
        super(2, continuation);
        this.$viewModel = customWebViewViewModelV2;
        this.$message = str;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new WebViewMessageAction(continuation, this.$viewModel, this.$message);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewMessageAction) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        this.$viewModel.sendEvent(new MessageEvent(this.$message));
        return N8.s_2.a;
    }
}
