/*
 * Coroutine body that colors the phone field from its text. On each run it reads inputState and
 * stores in resultState an r_2 wrapping ColorTokens.defaultColor when the text is empty or
 * viewModel.isValidPhoneNumber accepts it, and ColorTokens.errorColor otherwise. create copies the
 * captured viewModel and states into a fresh instance for a new continuation, and invoke chains
 * create with invokeSuspend, which completes without suspending.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o0.r_2;
import kotlinx.coroutines.CoroutineScope;
import app.theme.ColorTokens;

public final class PhoneStateRefreshJob extends SuspendLambda implements b9.n_2 {
    public final MutableState inputState;
    public final MutableState resultState;
    public final LoginViewModel viewModel;


    public PhoneStateRefreshJob(LoginViewModel loginViewModel, MutableState state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.inputState = state;
        this.resultState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneStateRefreshJob(this.viewModel, this.inputState, this.resultState, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((PhoneStateRefreshJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // An empty field keeps the default color, so no error color shows before typing;
        // isValidPhoneNumber is not called for "".
        this.resultState.setValue(new r_2((((String) this.inputState.getValue()).length() == 0 || this.viewModel.isValidPhoneNumber((String) this.inputState.getValue())) ? ColorTokens.defaultColor : ColorTokens.errorColor));
        return Unit.INSTANCE;
    }
}
