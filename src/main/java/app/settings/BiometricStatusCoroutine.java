/*
 * Decides what a biometric setting toggle does for a SettingsViewModel, based on
 * AppHelpers.getBiometricStatus for the current activity. Turning the setting on (enabled true)
 * maps the status ordinal to one of three view-model effects. Turning it off only starts a
 * BiometricAuthCoroutine, and only when the status is BiometricStatusAvailable. The body never
 * suspends and returns Unit.
 */
package app.settings;

import app.biometric.BiometricStatus;
import app.context.AppContextHolder;
import app.util.AppHelpers;

import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class BiometricStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements b9.n_2 {
    public final boolean enabled;
    public final SettingsViewModel viewModel;

    public BiometricStatusCoroutine(SettingsViewModel settingsViewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BiometricStatusCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BiometricStatusCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        SettingsViewModel settingsViewModel = this.viewModel;
        MainActivity instance = MainActivity.instance;
        MainActivity activityCurrentActivity = AppContextHolder.currentActivity();
        BiometricStatus biometricStatus = AppHelpers.getBiometricStatus(activityCurrentActivity);
        // Ordinal 0 sets showBiometric, 1 posts NavigationToPay("SET_BIOMETRIC"), 2 sets
        // showBiometricUnavailable, and any other ordinal throws C3.a_2, so a new BiometricStatus
        // constant needs its own branch here.
        if (this.enabled) {
            int iOrdinal = biometricStatus.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        throw new C3.a_2(0);
                    }
                    settingsViewModel.showBiometricUnavailable.setValue(Boolean.TRUE);
                } else {
                    SettingsViewModel.postUiEvent(settingsViewModel, new NavigationToPay("SET_BIOMETRIC"));
                }
            } else {
                Boolean bool = Boolean.TRUE;
                settingsViewModel.showBiometric.setValue(bool);
            }
        } else if (biometricStatus == BiometricStatus.BiometricStatusAvailable) {
            // The launched coroutine captures the same view model, so the prompt it shows acts on
            // this instance's state.
            ua.A_2.u(androidx.lifecycle.Y_2.i(settingsViewModel), null, null, new BiometricAuthCoroutine(settingsViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
