/*
 * Coroutine body that looks up the value in passwordState with the view model's findBiometricData.
 * Only when that lookup returns a non-null result does it pass the same value to setPhoneNumber.
 * create builds a fresh copy bound to a new continuation, and invoke runs that copy straight
 * through, returning Unit.
 */
package app.login.compose;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.gc.pxgo.login.LoginViewModel;

public final class ProcessSavedAccountAction extends SuspendLambda implements b9.n_2 {
    public final LoginViewModel viewModel;
    public final MutableState passwordState;

    public ProcessSavedAccountAction(LoginViewModel loginViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.passwordState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessSavedAccountAction(this.viewModel, this.passwordState, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessSavedAccountAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // A null lookup leaves the phone number as it was, so a value with no matching data is not
        // stored. The state is read again for the setter instead of being cached.
        if (this.viewModel.findBiometricData((String) this.passwordState.getValue()) != null) {
            this.viewModel.setPhoneNumber((String) this.passwordState.getValue());
        }
        return Unit.INSTANCE;
    }
}
