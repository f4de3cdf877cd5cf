/*
 * Coroutine body for the home EC bridge that chooses between a biometric prompt and navigation.
 * The prompt is shown only when the bridge's view model reports biometrics enabled and the device
 * status equals BiometricStatusAvailable. The prompt uses the application context, with a callback
 * and an error action that share a new IntRef, and a success handler bound to the bridge. Every
 * other combination navigates the bridge's root nav controller to the PAY tag. No branch suspends.
 */
package app.webview2;

import app.biometric.BiometricStatus;
import app.compose.main.DispatchLambda;
import app.context.AppContextHolder;
import app.home.tasks.BiometricCallback;
import app.home.tasks.CounterIncrementAction;
import app.util.AppHelpers;

import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge;

/**
 * Coroutine body that asks for biometric verification when available and otherwise navigates to the pay tag.
 */
public final class HomeEcBiometricLambda extends T8.i_2 implements b9.n_2 {

    /**
     * Supplies the view model for the enabled check, the target for the prompt handlers and the
     * root nav controller for the fallback.
     */
    public final HomeECJsBridge bridge;

    public HomeEcBiometricLambda(HomeECJsBridge homeECJsBridge, R8.e_2 continuation) {
        super(2, continuation);
        bridge = homeECJsBridge;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new HomeEcBiometricLambda(bridge, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeEcBiometricLambda lambda = (HomeEcBiometricLambda) create(obj, (R8.e_2) obj2);
        kotlin.Unit unit = N8.s_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        if (bridge.viewModel.isBiometricEnabled()) {
            MainActivity activity = MainActivity.instance;
            if (AppHelpers.getBiometricStatus(AppContextHolder.getContext()) == BiometricStatus.BiometricStatusAvailable) {
                // A new IntRef on each run, so the count shared by the callback and the error
                // action starts at zero for every prompt.
                kotlin.jvm.internal.Ref.IntRef ref = new kotlin.jvm.internal.Ref.IntRef();
                String title = "生物認證";
                String subtitle = "進行身份驗證以繼續";
                String msg = "必須進行身份驗證";
                String cancelText = "取消";
                BiometricCallback biometricCallback = new BiometricCallback(ref, 3, bridge);
                DispatchLambda onSuccess = new DispatchLambda(6, bridge);
                CounterIncrementAction onError = new CounterIncrementAction(ref, 3);

                // The prompt is shown on the application context, and the same context is used for
                // the status check above.
                AppHelpers.showBiometricPrompt(
                        AppContextHolder.getContext(),
                        title,
                        subtitle,
                        msg,
                        cancelText,
                        biometricCallback,
                        (kotlin.jvm.functions.Function1) onSuccess,
                        onError
                );
                // An early return, so the PAY navigation below runs only when no prompt was shown.
                return N8.s_2.a;
            }
        }
        // Reached both when the view model reports biometrics disabled and when it reports them
        // enabled but the status is anything other than available.
        AppHelpers.navigateToTag(bridge.rootNavController, "PAY");
        return N8.s_2.a;
    }
}
