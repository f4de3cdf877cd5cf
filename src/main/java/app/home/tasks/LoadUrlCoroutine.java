/*
 * Coroutine body that reads a device id from the view model's context through AuthLinks.deviceId.
 * It then hands the view model's viewModelScope, two nulls, a lambda and 3 to ua.A_2.u. The lambda
 * builds a TouchTokenCoroutine from the view model and that id and runs it with the continuation
 * it is given. create copies the view model into a new instance for each continuation, and invoke
 * runs it without suspending.
 */
package app.home.tasks;

import androidx.lifecycle.ViewModelKt;
import app.auth.events.AuthLinks;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class LoadUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @NotNull public final HomeECWebViewViewModel viewModel;

    public LoadUrlCoroutine(@NotNull HomeECWebViewViewModel homeECWebViewViewModel, @NotNull Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeECWebViewViewModel;
    }

    @NotNull
    @Override
    public final Continuation create(Object value, @NotNull Continuation continuation) {
        return new LoadUrlCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadUrlCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeECWebViewViewModel homeECWebViewViewModel = this.viewModel;
        // Computed once, before the lambda is created, so the lambda captures this value rather
        // than reading the id again.
        String deviceId = AuthLinks.deviceId(homeECWebViewViewModel.getContext());
        // The lambda ignores its first argument and casts its second to Continuation for
        // TouchTokenCoroutine.run.
        ua.A_2.u(ViewModelKt.getViewModelScope(homeECWebViewViewModel), null, null, (b9.n_2) (s, c) -> new TouchTokenCoroutine(homeECWebViewViewModel, deviceId).run((Continuation) c), 3);

        return Unit.INSTANCE;
    }
}
