/*
 * Click handler that closes a dialog-driven step on the login NavController. mode picks which
 * state is cleared and how navigation happens. Modes 0 and 1 reset the dialog state first and then
 * pop the back stack. Any other mode navigates forward to "loginPassword" and only then sets the
 * state to false.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDialogDismissAction implements Function0 {
    public final int mode;
    public final androidx.navigation.NavController loginNavController;
    /**
     * Holds a nullable value in mode 0 and a Boolean in every other mode.
     */
    public final androidx.compose.runtime.MutableState dialogState;

    public LoginDialogDismissAction(androidx.navigation.NavController navController, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.loginNavController = navController;
        this.dialogState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                androidx.navigation.NavController loginNavController = this.loginNavController;
                Intrinsics.checkNotNullParameter(loginNavController, "$loginNavController");
                MutableState toast$delegate = this.dialogState;
                Intrinsics.checkNotNullParameter(toast$delegate, "$toast$delegate");
                // Cleared before popBackStack, so the state is reset even when the back stack has
                // no entry to pop.
                toast$delegate.setValue(null);
                loginNavController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                androidx.navigation.NavController loginNavController2 = this.loginNavController;
                Intrinsics.checkNotNullParameter(loginNavController2, "$loginNavController");
                MutableState showEndInputDataDialog$delegate = this.dialogState;
                Intrinsics.checkNotNullParameter(showEndInputDataDialog$delegate, "$showEndInputDataDialog$delegate");
                showEndInputDataDialog$delegate.setValue(Boolean.FALSE);
                loginNavController2.popBackStack();
                return Unit.INSTANCE;
            default:
                androidx.navigation.NavController loginNavController3 = this.loginNavController;
                Intrinsics.checkNotNullParameter(loginNavController3, "$loginNavController");
                MutableState showEndInputDataDialog$delegate2 = this.dialogState;
                // The default mode navigates with no options or extras. The dialog flag is set to
                // false only after navigate returns, so an exception from navigate leaves it true.
                loginNavController3.navigate("loginPassword", null, null);
                showEndInputDataDialog$delegate2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
