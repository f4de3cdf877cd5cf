/*
 * Coroutine body that turns the email text held in inputState into a Boolean error flag stored in
 * resultState, using viewModel.isValidEmail for the check. create rebuilds the job with the same
 * viewModel and both states for a new continuation, and invoke runs create followed by
 * invokeSuspend, which finishes in one pass without suspending and returns Unit.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InputValidityJob extends SuspendLambda implements b9.n_2 {
    /**
     * Expected to hold a String; the cast in invokeSuspend fails otherwise.
     */
    public final MutableState inputState;
    /**
     * Receives a Boolean on every run, overwriting the previous flag.
     */
    public final MutableState resultState;
    public final LoginViewModel viewModel;


    public InputValidityJob(LoginViewModel loginViewModel, MutableState state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.inputState = state;
        this.resultState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InputValidityJob(this.viewModel, this.inputState, this.resultState, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((InputValidityJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Empty input yields false, so no error shows before typing. Only non-empty text that
        // isValidEmail rejects sets true.
        this.resultState.setValue(Boolean.valueOf(((String) this.inputState.getValue()).length() != 0 && !this.viewModel.isValidEmail((String) this.inputState.getValue())));
        return Unit.INSTANCE;
    }
}
