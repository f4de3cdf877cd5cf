/*
 * Coroutine body that hands the captured request and view model to webResourceUrlEmitter and
 * completes with Unit once that call returns. invoke builds a fresh instance through create, so
 * each start gets its own label, then runs invokeSuspend on it. If the call suspends, the
 * coroutine machinery calls invokeSuspend again when it resumes, this time with label 1.
 */
package app.webview2;

import android.webkit.WebResourceRequest;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine that updates the web view model's URL state from a resource request. */
public final class WebResourceUrlEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WebResourceRequest request;
    public final CustomWebViewViewModel viewModel;

    public WebResourceUrlEmitter(WebResourceRequest request, CustomWebViewViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebResourceUrlEmitter(request, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebResourceUrlEmitter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 is the first entry and label 1 the resume after the call suspended. label is
        // raised before the call so a resume never repeats it. Any other value means resume came
        // without a start, which throws IllegalStateException.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                if (WebResourceUrlEmitterKt.webResourceUrlEmitter(request, viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure thrown inside the suspended call arrives as obj and is
                // rethrown here instead of being treated as success.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
