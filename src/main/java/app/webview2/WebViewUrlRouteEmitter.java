/*
 * Coroutine body that passes the captured view model and finished-page url to
 * webViewUrlRouteEmitter once, then completes with Unit. create builds a new instance per start,
 * keeping the constructor's continuation-first argument order, and invoke runs it. If the call
 * suspends, invokeSuspend is entered again on resume, and label picks the branch.
 */
package app.webview2;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine that updates the web view model's states from a finished page's URL. */
public final class WebViewUrlRouteEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CustomWebViewViewModel viewModel;
    public final String url;

    public WebViewUrlRouteEmitter(Continuation continuation, CustomWebViewViewModel viewModel, String url) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewUrlRouteEmitter(continuation, viewModel, url);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewUrlRouteEmitter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 makes the call after setting label to 1. A suspended result is passed straight
        // up, and the later resume lands in case 1 so the call is not repeated. Any other label
        // throws IllegalStateException.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                if (WebViewUrlRouteEmitterKt.webViewUrlRouteEmitter(viewModel, url, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure raised inside the suspended call is delivered as obj on resume and
                // rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
