/*
 * Coroutine body that wraps its stored string in a VideoPickEvent and passes it to the view
 * model's sendEvent, with no other work. create copies the view model and value into a new
 * instance for each continuation. invoke builds that instance and calls invokeSuspend with Unit,
 * which returns Unit without suspending.
 */
package app.home.tasks;

import app.webview2.VideoPickEvent;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class SendEventCoroutine extends SuspendLambda implements Function2 {
    @NotNull public final HomeECWebViewViewModel viewModel;
    @NotNull public final String value;

    /**
     * The continuation comes first, then the view model and value; create passes them back in this
     * order.
     */
    public SendEventCoroutine(@NotNull Continuation continuation, @NotNull HomeECWebViewViewModel homeECWebViewViewModel, @NotNull String value) {
        super(2, continuation);
        this.viewModel = homeECWebViewViewModel;
        this.value = value;
    }

    @NotNull
    @Override
    public final Continuation create(Object input, @NotNull Continuation continuation) {
        return new SendEventCoroutine(continuation, this.viewModel, this.value);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendEventCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any event is built.
        ResultKt.throwOnFailure(result);
        // The event is built at run time from the value captured at construction.
        VideoPickEvent videoPickEvent = new VideoPickEvent(this.value);
        this.viewModel.sendEvent(videoPickEvent);

        return Unit.INSTANCE;
    }
}
