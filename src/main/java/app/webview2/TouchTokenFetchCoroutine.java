/*
 * Coroutine body that makes one suspending touch-token fetch for the device id read from the view
 * model's context, then completes with Unit. invoke goes through create to get a fresh instance
 * with its own label and starts it there. invokeSuspend is entered once at start and once more if
 * the fetch suspends and later resumes.
 */
package app.webview2;

import app.auth.events.AuthLinks;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after the web page's biometric prompt succeeds: fetches the touch token with this device's
 * id and starts the touch-id check (ecTouchTokenFetcher), as LoadUrlCoroutine does for the home page.
 */
public final class TouchTokenFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomWebViewViewModel viewModel;
    private int label;

    public TouchTokenFetchCoroutine(CustomWebViewViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TouchTokenFetchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TouchTokenFetchCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On the resuming entry, a failure from the fetch arrives as result and is rethrown here,
        // ending the coroutine with that exception.
        ResultKt.throwOnFailure(result);
        // label is set to 1 before the call, so a resumed entry skips the fetch and returns Unit
        // rather than fetching twice. Any label other than 0 simply returns Unit.
        if (this.label == 0) {
            this.label = 1;
            Object fetched = ECTouchTokenFetcherKt.ecTouchTokenFetcher(this.viewModel, AuthLinks.deviceId(this.viewModel.getContext()), this);
            if (fetched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return fetched;
            }
        }
        return Unit.INSTANCE;
    }
}
