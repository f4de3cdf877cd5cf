package app.login.compose;

import T.MutableState;

import com.gc.pxgo.login.LoginViewModel;

import N8.Unit;
import R8.Continuation;
import S8.CoroutineSingletons;
import T8.SuspendLambda;
import b9.Function2;
import o0.r_2;
import ua.CoroutineScope;
import app.theme.ColorTokens;

public final class PasswordStateRefreshJob extends SuspendLambda implements Function2 {
    public final MutableState inputState;
    public final MutableState resultState;
    public final LoginViewModel viewModel;


    public PasswordStateRefreshJob(LoginViewModel loginViewModel, MutableState state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.inputState = state;
        this.resultState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordStateRefreshJob(this.viewModel, this.inputState, this.resultState, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((PasswordStateRefreshJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Same color rule as PasswordStateUpdateJob and the first step of PasswordStateSubmitJob.
        // Empty input keeps the default color.
        this.resultState.setValue(new r_2((((String) this.inputState.getValue()).length() == 0 || this.viewModel.isValidPassword((String) this.inputState.getValue())) ? ColorTokens.defaultColor : ColorTokens.errorColor));
        return Unit.INSTANCE;
    }
}
