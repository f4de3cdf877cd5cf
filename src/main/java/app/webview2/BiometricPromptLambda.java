/*
 * Coroutine body that shows the biometric prompt on MainActivity.instance, using four fixed texts
 * and three handlers built over the captured IntRef and web view view model. The body finishes
 * without suspending and returns Unit.
 */
package app.webview2;

import app.compose.main.DispatchLambda;
import app.home.tasks.BiometricCallback;
import app.home.tasks.CounterIncrementAction;
import app.util.AppHelpers;

import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

/**
 * Coroutine body that shows the biometric prompt for the web view screen.
 */
public final class BiometricPromptLambda extends T8.i_2 implements b9.n_2 {

    /**
     * Handed to both BiometricCallback and CounterIncrementAction, so the two objects read and
     * write the same int. create passes this same reference on, so every copy shares it.
     */
    public final kotlin.jvm.internal.Ref.IntRef prompt;
    public final CustomWebViewViewModel viewModel;

    public BiometricPromptLambda(kotlin.jvm.internal.Ref.IntRef ref, CustomWebViewViewModel customWebViewViewModel, R8.e_2 continuation) {
        super(2, continuation);
        prompt = ref;
        viewModel = customWebViewViewModel;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        // Builds a fresh copy with the same captured reference and view model and the given
        // continuation; the first argument is ignored.
        return new BiometricPromptLambda(prompt, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BiometricPromptLambda lambda = (BiometricPromptLambda) create(obj, (R8.e_2) obj2);
        kotlin.Unit unit = N8.s_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        MainActivity activity = MainActivity.instance;
        // The activity is read from the static field each time the body runs, not when the lambda
        // is built.
        AppHelpers.showBiometricPrompt(activity, "生物認證", "進行身份驗證以繼續", "必須進行身份驗證", "取消", new BiometricCallback(prompt, 1, viewModel), (kotlin.jvm.functions.Function1) new DispatchLambda(4, viewModel), new CounterIncrementAction(prompt, 1));
        return N8.s_2.a;
    }
}
