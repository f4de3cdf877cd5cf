/*
 * Submit handler for a registration form. It checks the error flags and password state gathered by
 * the screen. It then either shows an alert message, or stores an ApplyFreecaInputReq on the
 * LoginViewModel and moves to the payment password route. The flags are produced elsewhere, so
 * this class only reads them at click time and recomputes nothing. Messages come from string
 * resources through the captured Context and are written into inputInvalidAlert for the screen to
 * show.
 */
package app.login.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import identity.IdentityType;
import app.compose.nav.AppRoute;

import com.gc.pxgo.compose.application.data.model.login.request.ApplyFreecaInputReq;
import com.gc.pxgo.login.LoginViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitFreecaRegisterAction implements Function0 {
    public final LoginViewModel loginViewModel;
    public final androidx.navigation.NavController loginNavController;
    public final androidx.compose.runtime.MutableState hasNameError;
    public final androidx.compose.runtime.MutableState hasSurnameError;
    /**
     * Holds a PasswordValidationState. Only NONE lets the submit continue.
     */
    public final androidx.compose.runtime.MutableState passwordState;
    public final androidx.compose.runtime.MutableState inputInvalidAlert;
    public final androidx.compose.runtime.MutableState hasBirthDateError;
    public final androidx.compose.runtime.MutableState firstName;
    public final androidx.compose.runtime.MutableState lastName;
    public final androidx.compose.runtime.MutableState birthDate;
    public final androidx.compose.runtime.MutableState emailAddress;
    public final androidx.compose.runtime.MutableState mobileNumber;
    public final androidx.compose.runtime.MutableState zipCode;
    /**
     * Holds an IdentityType. Its getCode() value, not the object itself, goes into the request.
     */
    public final androidx.compose.runtime.MutableState countrySelection;
    public final androidx.compose.runtime.MutableState referralCode;
    public final String sharedPhoneNumber;
    public final android.content.Context context;

    /**
     * Parameter order differs from field order. state5 to state12 are the eight request values in
     * the order ApplyFreecaInputReq receives them, and state3 is the password state.
     */
    public SubmitFreecaRegisterAction(Context context, LoginViewModel loginViewModel, String str, NavController navController, MutableState<Boolean> state, MutableState<Boolean> state2, MutableState<PasswordValidationState> state3, MutableState<String> mutableState, MutableState<Boolean> state4, MutableState<String> state5, MutableState<String> state6, MutableState<String> state7, MutableState<String> state8, MutableState<String> state9, MutableState<String> state10, MutableState<IdentityType> state11, MutableState<String> state12) {
        this.context = context;
        this.loginViewModel = loginViewModel;
        this.sharedPhoneNumber = str;
        this.loginNavController = navController;
        this.hasNameError = state;
        this.hasSurnameError = state2;
        this.passwordState = state3;
        this.inputInvalidAlert = mutableState;
        this.hasBirthDateError = state4;
        this.firstName = state5;
        this.lastName = state6;
        this.birthDate = state7;
        this.emailAddress = state8;
        this.mobileNumber = state9;
        this.zipCode = state10;
        this.countrySelection = state11;
        this.referralCode = state12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        LoginViewModel loginViewModel = this.loginViewModel;
        String str = this.sharedPhoneNumber;
        androidx.navigation.NavController navController = this.loginNavController;
        // All three checks must pass: no name error, no surname error, and passwordState equal to
        // NONE. Any single failure, such as a password state of EMPTY, shows the general alert and
        // skips the later email check.
        if ((!((Boolean) this.hasNameError.getValue()).booleanValue()) && !((Boolean) this.hasSurnameError.getValue()).booleanValue() && this.passwordState.getValue() == PasswordValidationState.NONE) {
            // An invalid email (the flag held in hasBirthDateError) gets its own message, checked only after the other fields
            // pass.
            if (((Boolean) this.hasBirthDateError.getValue()).booleanValue()) {
                this.inputInvalidAlert.setValue(context.getString(2131886109));
            } else {
                // Each state is read at click time. countrySelection must hold a non-null
                // IdentityType, or getCode() throws.
                loginViewModel.setApplyFreecaInputReq(new ApplyFreecaInputReq((String) this.firstName.getValue(), (String) this.lastName.getValue(), (String) this.birthDate.getValue(), (String) this.emailAddress.getValue(), (String) this.mobileNumber.getValue(), (String) this.zipCode.getValue(), ((IdentityType) this.countrySelection.getValue()).getCode(), (String) this.referralCode.getValue()));
                // Navigates to setPaymentPassword with the argument from=register after the
                // request is stored, so the view model already holds it when that route opens.
                app.util.AppHelpers.navigateWithArgs((androidx.navigation.A_2) navController, AppRoute.setPaymentPassword, new Pair[]{new Pair("from", "register")}, null);
            }
        } else {
            // Shown for a name, surname or password failure, replacing any earlier alert text.
            this.inputInvalidAlert.setValue(context.getString(2131886117));
        }
        return Unit.INSTANCE;
    }
}
