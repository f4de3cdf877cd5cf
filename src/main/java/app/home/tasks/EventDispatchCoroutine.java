/*
 * Coroutine body that turns a type string and a payload into one view-model event. Types "hour",
 * "batch" and "recipe" send an ErrorToastEvent holding the payload; any other type sends a
 * NavigateToWebView with it. create copies the view model, type and payload into a new instance
 * for each continuation, and invoke runs that instance straight through without suspending.
 */
package app.home.tasks;

import app.webview2.ErrorToastEvent;
import app.webview2.NavigateToWebView;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class EventDispatchCoroutine extends SuspendLambda implements Function2 {
    @NotNull public final String type;
    @NotNull public final HomeECWebViewViewModel viewModel;
    @NotNull public final String payload;

    /**
     * Parameters come in a different order from the fields: continuation, view model, type,
     * payload. create passes them in exactly this order.
     */
    public EventDispatchCoroutine(@NotNull Continuation continuation, @NotNull HomeECWebViewViewModel homeECWebViewViewModel, @NotNull String type, @NotNull String payload) {
        super(2, continuation);
        this.type = type;
        this.viewModel = homeECWebViewViewModel;
        this.payload = payload;
    }

    @NotNull
    @Override
    public final Continuation create(Object value, @NotNull Continuation continuation) {
        return new EventDispatchCoroutine(continuation, this.viewModel, this.type, this.payload);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EventDispatchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Intrinsics.areEqual is null-safe and case-sensitive, so "Hour" or "HOUR" fall to the
        // navigation branch.
        boolean isHour = Intrinsics.areEqual(this.type, "hour");
        String payload = this.payload;
        HomeECWebViewViewModel homeECWebViewViewModel = this.viewModel;
        // When the "hour" result computed above is true, the other two comparisons are not
        // evaluated.
        if (isHour || Intrinsics.areEqual(this.type, "batch") || Intrinsics.areEqual(this.type, "recipe")) {
            homeECWebViewViewModel.sendEvent(new ErrorToastEvent(payload));
        } else {
            homeECWebViewViewModel.sendEvent(new NavigateToWebView(payload));
        }

        return Unit.INSTANCE;
    }
}
