/*
 * Coroutine body that runs webViewReloadEmitter once for the captured view model and completes
 * with Unit. create copies the view model into a new instance for each start, and invoke runs that
 * copy's invokeSuspend. The switch on label tells the first entry apart from the entry made when a
 * suspended call resumes.
 */
package app.webview2;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine that reloads the web view's current page (webViewReloadEmitter). */
public final class WebViewReloadEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CustomWebViewViewModel viewModel;

    public WebViewReloadEmitter(CustomWebViewViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewReloadEmitter(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewReloadEmitter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Case 0 raises label to 1 before calling, so that resuming goes to case 1 and returns
        // Unit without reloading again. The default case rejects a resume that was not preceded by
        // a start.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                if (WebViewReloadEmitterKt.webViewReloadEmitter(viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from the suspended reload comes back here as obj and is rethrown.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
