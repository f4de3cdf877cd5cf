/*
 * Coroutine body that, when run, hands a new LoadSortedListAction built from viewModel to
 * ua.A_2.u, together with androidx.lifecycle.Y_2.i(viewModel), then returns Unit without
 * suspending. create copies the viewModel into a fresh instance for each continuation, and invoke
 * chains create with invokeSuspend.
 */
package app.login.compose;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.auth.events.LoadSortedListAction;

public final class ViewModelLaunchJob extends SuspendLambda implements b9.n_2 {
    public final LoginViewModel viewModel;


    public ViewModelLaunchJob(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelLaunchJob(this.viewModel, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((ViewModelLaunchJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        LoginViewModel loginViewModel = this.viewModel;
        // getClass() throws NullPointerException when viewModel is null, so a missing view model
        // fails here before the action is built.
        loginViewModel.getClass();
        ua.A_2.u(androidx.lifecycle.Y_2.i(loginViewModel), null, null, new LoadSortedListAction(loginViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
