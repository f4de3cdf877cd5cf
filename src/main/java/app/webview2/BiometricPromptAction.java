/*
 * Shows the biometric prompt over the current activity from a coroutine body, using a shared
 * status counter and the V2 web-view view model in its callbacks. invoke builds a fresh instance
 * through create, which copies the captured counter and view model, and then runs invokeSuspend
 * once. The same IntRef instance goes to both BiometricCallback and CounterIncrementAction, so
 * both write to one shared counter.
 */
package app.webview2;

import app.compose.main.DispatchLambda;
import app.context.AppContextHolder;
import app.home.tasks.BiometricCallback;
import app.home.tasks.CounterIncrementAction;
import app.util.AppHelpers;
import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2;

public final class BiometricPromptAction extends T8.i_2 implements b9.n_2 {
    public final kotlin.jvm.internal.Ref.IntRef $biometricStatuses;
    public final CustomWebViewViewModelV2 $viewModel;

    public BiometricPromptAction(kotlin.jvm.internal.Ref.IntRef biometricStatuses, CustomWebViewViewModelV2 customWebViewViewModelV2, R8.e_2 continuation) {
        super(2, continuation);
        this.$biometricStatuses = biometricStatuses;
        this.$viewModel = customWebViewViewModelV2;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new BiometricPromptAction(this.$biometricStatuses, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BiometricPromptAction) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        MainActivity activity = MainActivity.instance;
        // Passes the activity from AppContextHolder and four fixed strings, then three handlers: a
        // BiometricCallback built from the shared IntRef, 2 and the view model; a DispatchLambda
        // of kind 5 over the view model, cast to Function1; and a CounterIncrementAction built
        // from the IntRef and 2.
        AppHelpers.showBiometricPrompt(AppContextHolder.currentActivity(), "生物認證", "進行身份驗證以繼續", "必須進行身份驗證", "取消", new BiometricCallback(this.$biometricStatuses, 2, this.$viewModel), (kotlin.jvm.functions.Function1) new DispatchLambda(5, this.$viewModel), new CounterIncrementAction(this.$biometricStatuses, 2));
        return N8.s_2.a;
    }
}
