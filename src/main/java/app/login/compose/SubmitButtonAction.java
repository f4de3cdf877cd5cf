/*
 * Submit handler with two modes chosen by switchingField. Index 0 validates a login form in a
 * fixed order: phone number, then password, then a Boolean flag held in confirmPasswordState. It
 * either records the first failing InvalidField in inputInvalidState or calls viewModel.login with
 * the phone number. Any other index treats phoneState and inputInvalidState as two password
 * entries and builds a ForgetPasswordAction only when both pass the checks and match.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.auth.events.ForgetPasswordAction;

public final class SubmitButtonAction implements Function0 {
    public final int switchingField;

    @Override // b9.Function0
    public final Object invoke() {

        switch (this.switchingField) {
            case 0:
                LoginViewModel login = this.viewModel;
                Intrinsics.checkNotNullParameter(login, "$loginViewModel");
                State state = this.phoneState;
                MutableState state2 = this.inputInvalidState;
                Intrinsics.checkNotNullParameter(state2, "$inputInvalidState$delegate");
                // Only the first failing check is reported: an invalid phone number together with
                // an invalid password yields PHONE_NUMBER alone.
                if (!(!this.viewModel.isValidPhoneNumber(((String) this.phoneState.getValue())))) {
                    if (!(!this.viewModel.isValidPassword(((String) this.passwordState.getValue())))) {
                        // A false flag here blocks login and reports POLICY even when both inputs
                        // are valid.
                        if (!((Boolean) this.confirmPasswordState.getValue()).booleanValue()) {
                            state2.setValue(InvalidField.POLICY);
                            break;
                        } else {
                            login.login((String) state.getValue());
                            break;
                        }
                    } else {
                        state2.setValue(InvalidField.PASSWORD);
                        break;
                    }
                } else {
                    state2.setValue(InvalidField.PHONE_NUMBER);
                    break;
                }
            default:
                LoginViewModel loginViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                State state3 = this.phoneState;
                State state4 = this.inputInvalidState;
                MutableState mutableState = this.passwordState;
                Intrinsics.checkNotNullParameter(mutableState, "$showInputValidPasswordDialog$delegate");
                MutableState mutableState2 = this.confirmPasswordState;
                Intrinsics.checkNotNullParameter(mutableState2, "$showInputTwicePasswordDifferentDialog$delegate");
                // Each entry must pass both isValidPassword and isPasswordComplex. Any single
                // failure sets the invalid-password dialog flag and skips the equality test.
                if (!loginViewModel.isValidPassword((String) state3.getValue()) || (!loginViewModel.isPasswordComplex((String) state3.getValue())) || !loginViewModel.isValidPassword((String) state4.getValue()) || (!loginViewModel.isPasswordComplex((String) state4.getValue()))) {
                    mutableState.setValue(true);
                } else if (!Intrinsics.areEqual((String) state3.getValue(), (String) state4.getValue())) {
                    mutableState2.setValue(true);
                } else {
                    String password = (String) state3.getValue();
                    Intrinsics.checkNotNullParameter(password, "password");
                    // The password is taken from the first entry, which equals the second at this
                    // point.
                    ua.A_2.u(androidx.lifecycle.Y_2.i(loginViewModel), null, null, new ForgetPasswordAction(null, loginViewModel, password), 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public final LoginViewModel viewModel;
    /**
     * Holds the phone number for index 0 and the first password entry for other indexes.
     */
    public final MutableState phoneState;
    public final MutableState inputInvalidState;
    /**
     * Index 0 reads it as the password text; other indexes set it true to raise the
     * invalid-password dialog.
     */
    public final MutableState passwordState;
    public final MutableState confirmPasswordState;

    public SubmitButtonAction(LoginViewModel loginViewModel, MutableState state, MutableState mutableState, MutableState state2, MutableState mutableState2, int switchingField) {
        this.switchingField = switchingField;
        this.viewModel = loginViewModel;
        this.phoneState = state;
        this.inputInvalidState = mutableState;
        this.passwordState = state2;
        this.confirmPasswordState = mutableState2;
    }

}
