/*
 * Wraps the suspend function loginSuccessContinuation as a two-argument suspend lambda, so it can
 * be launched as a coroutine body. invoke makes a fresh copy through create, carrying the five
 * captured values and the new continuation, and then starts it. invokeSuspend is the resumable
 * state machine.
 */
package app.compose.callbacks;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine run after a home page login succeeds: runs loginSuccessContinuation. */
public final class LoginSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state of the machine: 0 before the call, 1 once the call has been started, so a
     * resumption lands in case 1 instead of calling again.
     */
    public int label;
    public final HomeECWebViewViewModel homeViewModel;
    public final boolean useBiometric;
    public final MainViewModel mainViewModel;
    public final Context context;
    public final MutableState biometricState;

    public LoginSuccessContinuation(HomeECWebViewViewModel homeViewModel, boolean useBiometric, MainViewModel mainViewModel, Context context, MutableState biometricState, Continuation continuation) {
        super(2, continuation);
        this.homeViewModel = homeViewModel;
        this.useBiometric = useBiometric;
        this.mainViewModel = mainViewModel;
        this.context = context;
        this.biometricState = biometricState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSuccessContinuation(homeViewModel, useBiometric, mainViewModel, context, biometricState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument, the scope, is not passed on. Each invoke runs a new instance, so its
        // label always starts at 0.
        return ((LoginSuccessContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the call so that, if the call suspends, the later
                // resumption goes to case 1.
                label = 1;
                if (LoginSuccessContinuationKt.loginSuccessContinuation(homeViewModel, useBiometric, mainViewModel, context, biometricState, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure delivered on resumption is rethrown here. Otherwise the call's result
                // is dropped and Unit is returned.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
