/*
 * Single-argument callback whose kind picks the action. Kind 0 treats the argument as a switch
 * value: it starts a payment-use-case transaction with an empty string and ECMode.EC_MODE, logs
 * the value, and hands a BiometricStatusCoroutine for that value to ua.A_2.u in the view model's
 * scope. Any other kind sets the view model's resultReceived to true.
 */
package app.settings;

import app.webview2.ECMode;

import android.util.Log;

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;

public final class BiometricToggleHandler implements b9.k {
    public final int kind;
    public final SettingsViewModel viewModel;

    public BiometricToggleHandler(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SettingsViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                // A null or non-Boolean argument throws here, before the transaction starts.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                viewModel.getPaymentUseCase().startTransaction("", ECMode.EC_MODE);
                Log.d("DevLog", "switchBiometricStatus: " + booleanValue);
                ua.A_2.u(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new BiometricStatusCoroutine(viewModel, booleanValue, null),
                        3
                );
                return N8.s_2.a;
            default:
                androidx.biometric.BiometricPrompt.AuthenticationResult result = (androidx.biometric.BiometricPrompt.AuthenticationResult) obj;
                viewModel.resultReceived.setValue(Boolean.TRUE);
                return N8.s_2.a;
        }
    }
}
