/*
 * Input callback shared by several login fields, where switchingField decides what the argument
 * means and what each state holds. Cases 0 to 2 filter phone text to at most 10 digits and set a
 * Boolean error flag from viewModel.isValidPhoneNumber. Case 3 starts a biometric login with the
 * token found for the stored identifier. Case 4 upper-cases and filters an alphanumeric code, and
 * any other index reads a six-digit code from an SMS activity result. The roles of inputState and
 * flagState differ by case, so callers must pass the states in the order each case expects.
 */
package app.login.compose;

import android.content.Intent;
import android.text.TextUtils;

import com.gc.pxgo.compose.application.data.datastore.model.BiometricData;
import com.gc.pxgo.login.LoginViewModel;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.auth2.ApplyMode;
import b9.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;

public final class LoginInputHandler implements Function1 {
    /**
     * Any value above 4, or any negative value, falls to the SMS result case.
     */
    public final int switchingField;


    @Override // b9.Function1
    public final Object invoke(Object obj) {

        MutableState mutableState = this.flagState;
        String input;
        MutableState state = this.inputState;
        LoginViewModel loginViewModel = this.viewModel;
        switch (this.switchingField) {
            case 0:
                input = (String) obj;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(state, "$isInputPhoneNumberError$delegate");
                Intrinsics.checkNotNullParameter(mutableState, "$inputPhoneNumber$delegate");
                Intrinsics.checkNotNullParameter(input, "it");
                // In case 0 the roles are swapped: state is the error flag and mutableState holds
                // the text. The flag is computed from the raw input, so input that is rejected
                // below still updates it. For example, "12a" sets the flag to true if
                // isValidPhoneNumber rejects it, while the stored number stays unchanged.
                if (input.length() == 0 || loginViewModel.isValidPhoneNumber(input)) {
                    state.setValue(false);
                } else {
                    state.setValue(true);
                }
                // TextUtils.isDigitsOnly returns true for an empty string, so clearing the field
                // stores "" here.
                if (input.length() > 10 || !TextUtils.isDigitsOnly(input)) {
                    return Unit.INSTANCE;
                }
                mutableState.setValue(input);
                return Unit.INSTANCE;
            case 1:
                input = (String) obj;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(input, "it");
                // Unlike case 0, the text is filtered first and the flag is then computed from
                // whatever state holds afterwards. A rejected keystroke therefore leaves the flag
                // matching the previously stored value.
                if (input.length() <= 10 && TextUtils.isDigitsOnly(input)) {
                    state.setValue(input);
                }
                Boolean valueOf = Boolean.valueOf(((String) state.getValue()).length() == 0 || loginViewModel.isValidPhoneNumber((String) state.getValue()));
                mutableState.setValue(Boolean.valueOf(!valueOf.booleanValue()));
                return Unit.INSTANCE;
            case 2:
                input = (String) obj;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(input, "it");
                if (input.length() <= 10 && TextUtils.isDigitsOnly(input)) {
                    state.setValue(input);
                }

                mutableState.setValue(!(((String) state.getValue()).length() == 0 || loginViewModel.isValidPhoneNumber((String) state.getValue())));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter((androidx.biometric.BiometricPrompt.AuthenticationResult) obj, "it");
                // The identifier is read from inputState. When there is no stored data or no
                // token, an empty token is sent instead of null.
                BiometricData biometricData = loginViewModel.findBiometricData((String) state.getValue());
                String biometricToken = null;
                if (biometricData != null) {
                    biometricToken = biometricData.getBiometricToken();
                }
                if (biometricToken == null) {
                    biometricToken = "";
                }
                loginViewModel.beginLogin((String) state.getValue(), new Pair(ApplyMode.BIOMETRIC, biometricToken));
                // The flag is cleared after beginLogin returns, whatever the outcome.
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 4:
                input = (String) obj;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(input, "it");
                // Locale.ROOT keeps the case mapping the same on every device locale; for example,
                // "ab12" becomes "AB12". Only results of at most 10 characters that pass
                // isAlphanumeric are stored; otherwise the previous value stays.
                String upperCase = input.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                if (upperCase.length() <= 10 && loginViewModel.isAlphanumeric(upperCase)) {
                    mutableState.setValue(upperCase);
                }
                return Unit.INSTANCE;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(state, "$otpValue$delegate");
                Intrinsics.checkNotNullParameter(mutableState, "$shouldRegisterReceiver$delegate");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is Activity.RESULT_OK; a cancelled or failed result changes neither state.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String value = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        if (value != null) {
                            // Finds the first run of six digits anywhere in the message. For "code
                            // 123456 sent", group(0) is "123456"; with no match, the stored value
                            // becomes "".
                            Pattern compile = Pattern.compile("(|^)\\d{6}");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            Matcher matcher = compile.matcher(value);
                            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                            state.setValue(matcher.find() ? matcher.group(0) : "");
                        }
                        // Runs whenever the Intent is present, even when the message extra is
                        // missing, so the flag is cleared after any successful result that carries
                        // data.
                        mutableState.setValue(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public final LoginViewModel viewModel;
    /**
     * Holds the text in cases 1 and 2, the identifier in case 3, the Boolean error flag in case 0,
     * and receives the code in the SMS case.
     */
    public final MutableState inputState;
    /**
     * Holds the phone text in case 0, the error flag in cases 1 and 2, a Boolean cleared in case
     * 3, the upper-cased code in case 4, and the flag checked as shouldRegisterReceiver in the SMS
     * case.
     */
    public final MutableState flagState;

    public LoginInputHandler(LoginViewModel loginViewModel, MutableState mutableState, MutableState mutableState2, int switchingField) {
        this.switchingField = switchingField;
        this.viewModel = loginViewModel;
        this.inputState = mutableState;
        this.flagState = mutableState2;
    }

}
