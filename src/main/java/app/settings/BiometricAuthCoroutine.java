/*
 * Runs a coroutine body that, without suspending, asks the current activity to show a biometric
 * prompt for the captured SettingsViewModel, then returns Unit. create copies the view model into
 * a new instance for each continuation, and invoke builds that copy and runs invokeSuspend on it.
 * The prompt receives a DispatchLambda of variant 0, which posts a CANCEL_BIOMETRIC
 * NavigationToPay event and logs, along with a BiometricToggleHandler and a DefaultProviders whose
 * work is defined elsewhere.
 */
package app.settings;

import app.context.AppContextHolder;
import app.auth.DefaultProviders;
import app.util.AppHelpers;

import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class BiometricAuthCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements b9.n_2 {
    public final SettingsViewModel viewModel;

    public BiometricAuthCoroutine(SettingsViewModel settingsViewModel, Continuation continuation) {
        // Arity 2 matches the two-argument invoke, whose first argument is ignored.
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BiometricAuthCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BiometricAuthCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        SettingsViewModel settingsViewModel = this.viewModel;
        MainActivity instance = MainActivity.instance;
        MainActivity mainActivityCurrentActivity = AppContextHolder.currentActivity();
        BiometricToggleHandler biometricToggleHandler = new BiometricToggleHandler(settingsViewModel, 1);
        DispatchLambda dispatchLambda = new DispatchLambda(0, settingsViewModel);
        DefaultProviders defaultProviders = new DefaultProviders(5);
        // The four Traditional Chinese texts read biometric authentication, authenticate to
        // continue, authentication required, and cancel.
        AppHelpers.showBiometricPrompt(mainActivityCurrentActivity, "生物認證", "進行身份驗證以繼續", "必須進行身份驗證", "取消", dispatchLambda, (kotlin.jvm.functions.Function1) biometricToggleHandler, (kotlin.jvm.functions.Function0) defaultProviders);
        return Unit.INSTANCE;
    }
}
