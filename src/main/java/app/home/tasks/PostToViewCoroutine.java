/*
 * Coroutine body that queues a JavascriptCallRunnable of kind 4 on the view model's WebView with
 * View.post. The encrypted passwordResultInWeb call with 'false' therefore runs later on the
 * view's UI thread instead of inside the coroutine. create copies the view model into a new
 * instance per continuation, and invoke runs it once without suspending.
 */
package app.home.tasks;

import android.view.View;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostToViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeECWebViewViewModel viewModel;

    public PostToViewCoroutine(HomeECWebViewViewModel homeECWebViewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeECWebViewViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostToViewCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostToViewCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HomeECWebViewViewModel homeECWebViewViewModel = this.viewModel;
        // A null WebView queues nothing. The runnable reads the field again and checks it for null
        // when it runs, so a view cleared in between is skipped too.
        View view = homeECWebViewViewModel.webView;
        if (view != null) {
            view.post(new JavascriptCallRunnable(homeECWebViewViewModel, 4));
        }

        return Unit.INSTANCE;
    }
}
