/*
 * Coroutine body that carries the view model and URL it was built with. create copies both into a
 * fresh instance for each start, and invoke creates and runs that instance. invokeSuspend has no
 * suspension point, so it loads the URL and finishes in one step.
 */
package app.home.tasks;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for a pending deep link: loads its URL in the home web view.
 */
public final class ApiStore extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeECWebViewViewModel viewModel;
    public final String url;

    public ApiStore(Continuation continuation, HomeECWebViewViewModel viewModel, String url) {
        // Arity 2 matches Function2's (scope, continuation) call.
        super(2, continuation);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApiStore(continuation, this.viewModel, this.url);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApiStore) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when started with a failed result, before any URL is loaded.
        ResultKt.throwOnFailure(result);
        this.viewModel.loadUrl(this.url);
        return Unit.INSTANCE;
    }
}
