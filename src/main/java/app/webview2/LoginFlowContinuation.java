/*
 * Runs loginFlow with the view model and user token as a restartable suspend lambda. invoke makes
 * a fresh copy through create and starts it, and invokeSuspend steps on label: it calls loginFlow
 * at 0 and, if that suspended, finishes at 1 when resumed. It ends with Unit.
 */
package app.webview2;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine that logs in with the user token the web page handed back. */
public final class LoginFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CustomWebViewViewModel viewModel;
    public final String userToken;

    public LoginFlowContinuation(Continuation continuation, CustomWebViewViewModel viewModel, String userToken) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.userToken = userToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own copy, so one run's label does not leak into another.
        return new LoginFlowContinuation(continuation, viewModel, userToken);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginFlowContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a resume after suspension enters case 1 rather than
                // calling loginFlow again.
                label = 1;
                if (LoginFlowContinuationKt.loginFlow(viewModel, userToken, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from loginFlow arrives as the resume value and is rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
