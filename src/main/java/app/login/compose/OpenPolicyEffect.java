/*
 * A coroutine body that chooses a LoadSystemPropertyAction selector from the policy type string
 * and hands the action to ua.A_2.u along with the view model's scope. "terms" selects 2, and any
 * other string, including an empty one, selects 1. The action is not awaited, so invokeSuspend
 * returns right after passing it on.
 */
package app.login.compose;

import androidx.lifecycle.ViewModelKt;

import app.auth.events.LoadSystemPropertyAction;
import com.gc.pxgo.login.LoginViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenPolicyEffect extends SuspendLambda implements b9.n_2 {
    public final String $policyType;
    public final LoginViewModel $viewModel;

    /**
     * Unlike the other effects in this package, the constructor takes the continuation first.
     * create passes its arguments back in that same order.
     */
    public OpenPolicyEffect(Continuation continuation, LoginViewModel loginViewModel, String str) {
        super(2, continuation);
        this.$policyType = str;
        this.$viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$policyType;
        LoginViewModel loginViewModel = this.$viewModel;
        return new OpenPolicyEffect(continuation, loginViewModel, str);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenPolicyEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.$policyType;
        LoginViewModel loginViewModel = this.$viewModel;
        // equals is case-sensitive, so "Terms" takes the other branch. A null policyType would
        // throw NullPointerException here.
        if (str.equals("terms")) {
            // getClass() throws if the view model is null, so it works as a null check before the
            // scope is read.
            loginViewModel.getClass();
            ua.A_2.u(ViewModelKt.getViewModelScope(loginViewModel), null, null, (b9.n_2) (s, c) -> new LoadSystemPropertyAction(2, loginViewModel).invoke((kotlin.coroutines.Continuation) c), 3);
        } else {
            loginViewModel.getClass();
            ua.A_2.u(ViewModelKt.getViewModelScope(loginViewModel), null, null, (b9.n_2) (s, c) -> new LoadSystemPropertyAction(1, loginViewModel).invoke((kotlin.coroutines.Continuation) c), 3);
        }
        return Unit.INSTANCE;
    }
}
