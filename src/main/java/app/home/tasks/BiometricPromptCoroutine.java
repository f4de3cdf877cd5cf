/*
 * Coroutine body that shows a biometric prompt over MainActivity.instance and joins its callbacks
 * through one shared Ref.IntRef. A CounterIncrementAction of kind 0 adds one to the counter. A
 * BiometricCallback of kind 0 sends a cancel event to the view model only while that counter is 1,
 * and a DispatchLambda of kind 1 is also bound to the view model. create copies both fields into a
 * fresh instance per continuation and invoke runs it once; invokeSuspend never returns the
 * suspended marker.
 */
package app.home.tasks;

import app.compose.main.DispatchLambda;
import app.util.AppHelpers;

import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class BiometricPromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed by reference to both callbacks and to every instance create makes, so all of them
     * read and change the same int.
     */
    @NotNull public final Ref.IntRef counter;
    @NotNull public final HomeECWebViewViewModel viewModel;

    public BiometricPromptCoroutine(@NotNull Ref.IntRef intRef, @NotNull HomeECWebViewViewModel homeECWebViewViewModel, Continuation continuation) {
        super(2, continuation);
        this.counter = intRef;
        this.viewModel = homeECWebViewViewModel;
    }

    @NotNull
    @Override
    public final Continuation create(Object value, @NotNull Continuation continuation) {
        return new BiometricPromptCoroutine(this.counter, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast and handed to create, which does not use it; only the continuation is
        // kept.
        return ((BiometricPromptCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the prompt is shown.
        ResultKt.throwOnFailure(result);
        // Read when the body runs, so the prompt attaches to whichever activity instance is
        // current at that moment.
        MainActivity mainActivity = MainActivity.instance;
        Ref.IntRef intRef = this.counter;
        HomeECWebViewViewModel homeECWebViewViewModel = this.viewModel;
        // The prompt shows over the activity. The prompt texts are fixed literals.
        AppHelpers.showBiometricPrompt(mainActivity, "生物認證", "進行身份驗證以繼續", "必須進行身份驗證", "取消", new BiometricCallback(intRef, 0, homeECWebViewViewModel), (kotlin.jvm.functions.Function1) new DispatchLambda(1, homeECWebViewViewModel), new CounterIncrementAction(intRef, 0));

        return Unit.INSTANCE;
    }
}
