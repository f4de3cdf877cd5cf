/*
 * Callbacks keyed by caseId that act on one state and the view model. Cases 0 and 1 read a
 * HardUpdate or SoftUpdate from the state, launch OpenUpdateUrlAction when it carries a link, and
 * then clear the state to null. Case 2 and every other number call onBiometricAlertDismissed on
 * the view model and set the state to false.
 */
package app.compose.main;

import com.gc.pxgo.compose.application.ui.MainViewModel;

import androidx.lifecycle.Y_2;

import app.bootstrap.HardUpdate;
import app.bootstrap.SoftUpdate;

public final class UpdateDialogAction implements b9.a_2 {
    public final int caseId;
    /**
     * Holds a HardUpdate, SoftUpdate or Boolean, depending on caseId.
     */
    public final T.X_2 stateDelegate;
    public final MainViewModel viewModel;

    public UpdateDialogAction(T.X_2 state, MainViewModel mainViewModel, int i) {
        this.caseId = i;
        this.stateDelegate = state;
        this.viewModel = mainViewModel;
    }

    /**
     * Gives the same result as the other constructor; only the order of the state and view model
     * differs.
     */
    public UpdateDialogAction(MainViewModel mainViewModel, T.X_2 state, int i) {
        this.caseId = i;
        this.viewModel = mainViewModel;
        this.stateDelegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                T.X_2 showHardUpdateDialog = this.stateDelegate;
                HardUpdate hardUpdateInfo = (HardUpdate) showHardUpdateDialog.getValue();
                // A null info or a null link skips the launch, but the state below is cleared
                // anyway, so it ends at null either way.
                if (hardUpdateInfo != null) {
                    String link = hardUpdateInfo.link;
                    if (link != null) {
                        ua.A_2.u(Y_2.i(this.viewModel), null, null, new OpenUpdateUrlAction(link, null), 3);
                    }
                }
                showHardUpdateDialog.setValue(null);
                return N8.s_2.a;
            case 1:
                T.X_2 showSoftUpdateDialog = this.stateDelegate;
                SoftUpdate softUpdateInfo = (SoftUpdate) showSoftUpdateDialog.getValue();
                if (softUpdateInfo != null) {
                    String link = softUpdateInfo.link;
                    if (link != null) {
                        ua.A_2.u(Y_2.i(this.viewModel), null, null, new OpenUpdateUrlAction(link, null), 3);
                    }
                }
                showSoftUpdateDialog.setValue(null);
                return N8.s_2.a;
            case 2:
                MainViewModel mainViewModel = this.viewModel;
                T.X_2 showEnableBiometricAlertAfterLoginSuccess = this.stateDelegate;
                // The view model is called first, then the flag drops to false.
                mainViewModel.onBiometricAlertDismissed();
                showEnableBiometricAlertAfterLoginSuccess.setValue(Boolean.FALSE);
                return N8.s_2.a;
            default:
                MainViewModel mainViewModel2 = this.viewModel;
                T.X_2 showEnableBiometricAlertAfterLoginSuccess2 = this.stateDelegate;
                mainViewModel2.onBiometricAlertDismissed();
                showEnableBiometricAlertAfterLoginSuccess2.setValue(Boolean.FALSE);
                return N8.s_2.a;
        }
    }
}
