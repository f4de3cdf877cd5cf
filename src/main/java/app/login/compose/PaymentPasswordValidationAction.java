/*
 * Coroutine body that checks a six-character payment password held in newPasswordState, using
 * rules that depend on modeState. It then either shows an error through errorMessageState or moves
 * the flow forward. In SET mode an entry is rejected if it equals lastPassword, repeats one
 * character, or rises by one at each character. In any other mode the entry must equal
 * paymentPasswordState. A valid SET entry switches the mode to CHECK; a valid entry in any other
 * mode passes the stored payment password to RegisterPaymentPasswordAction or
 * CheckRegisteredAction through ua.A_2.u.
 */
package app.login.compose;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.auth2.PasswordValidationResult;
import app.auth.events.CheckRegisteredAction;
import app.auth.events.RegisterPaymentPasswordAction;
import com.gc.pxgo.login.LoginViewModel;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPasswordValidationAction extends SuspendLambda implements b9.n_2 {
    public final LoginViewModel viewModel;
    public final String lastPassword;
    public final String action;
    public final Context context;
    public final MutableState newPasswordState;
    public final MutableState modeState;
    public final MutableState paymentPasswordState;
    public final MutableState errorMessageState;

    public PaymentPasswordValidationAction(LoginViewModel loginViewModel, String str, String str2, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.lastPassword = str;
        this.action = str2;
        this.context = context;
        this.newPasswordState = mutableState;
        this.modeState = mutableState2;
        this.paymentPasswordState = mutableState3;
        this.errorMessageState = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentPasswordValidationAction(this.viewModel, this.lastPassword, this.action, this.context, this.newPasswordState, this.modeState, this.paymentPasswordState, this.errorMessageState, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentPasswordValidationAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        PasswordValidationResult passwordValidationResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Any length other than exactly 6 does nothing: no state changes and no error appears. For
        // example, "12345" returns straight away.
        if (((String) this.newPasswordState.getValue()).length() == 6) {
            if (this.modeState.getValue() == PasswordMode.SET) {
                String newPassword = (String) this.newPasswordState.getValue();
                // An empty lastPassword turns this check off, so a first-time entry is not flagged
                // as a repeat.
                if (this.lastPassword.length() > 0 && this.lastPassword.equals(newPassword)) {
                    passwordValidationResult = PasswordValidationResult.ERR_SAME_AS_LAST;
                } else {
                    // a non-empty password made of one repeated character
                    boolean sameChar = newPassword.length() > 0;
                    // The loop stops at the first mismatch. "111111" stays true and gives
                    // ERR_SAME_CHAR; "111112" does not.
                    for (int j = 0; sameChar && j < newPassword.length(); j++) {
                        if (newPassword.charAt(j) != newPassword.charAt(0)) {
                            sameChar = false;
                        }
                    }
                    if (sameChar) {
                        passwordValidationResult = PasswordValidationResult.ERR_SAME_CHAR;
                    } else {
                        // each character is one greater than the one before it
                        boolean sequential = true;
                        // Compares adjacent character codes, so "123456" and "abcdef" count as
                        // sequential. "654321" (differences of -1) and "123457" are not sequential
                        // and give NONE.
                        for (int j = 1; sequential && j < newPassword.length(); j++) {
                            if (newPassword.charAt(j) - newPassword.charAt(j - 1) != 1) {
                                sequential = false;
                            }
                        }
                        passwordValidationResult = sequential ? PasswordValidationResult.ERR_SEQUENTIAL : PasswordValidationResult.NONE;
                    }
                }
            } else {
                // Outside SET mode the entry only has to equal paymentPasswordState exactly; any
                // difference gives ERR_INCONSISTENT.
                passwordValidationResult = Intrinsics.areEqual((String) this.paymentPasswordState.getValue(), (String) this.newPasswordState.getValue()) ? PasswordValidationResult.NONE : PasswordValidationResult.ERR_INCONSISTENT;
            }
            PasswordValidationResult passwordValidationResult2 = passwordValidationResult;
            if (passwordValidationResult2 != PasswordValidationResult.NONE) {
                str = "";
                // Branches on the result's ordinal, not its name. Ordinals 1 to 3 clear the entry,
                // ordinal 4 sends the mode back to SET, and any other ordinal leaves the message
                // empty. Reordering the enum changes which branch runs.
                switch (passwordValidationResult2.ordinal()) {
                    case 1:
                        this.newPasswordState.setValue("");
                        // Each branch loads a different string resource by its numeric ID.
                        // checkNotNull throws if getString returns null.
                        str = this.context.getString(2131886226);
                        Intrinsics.checkNotNull(str);
                        break;
                    case 2:
                        this.newPasswordState.setValue("");
                        str = this.context.getString(2131886225);
                        Intrinsics.checkNotNull(str);
                        break;
                    case 3:
                        this.newPasswordState.setValue("");
                        str = this.context.getString(2131886224);
                        Intrinsics.checkNotNull(str);
                        break;
                    case 4:
                        this.modeState.setValue(PasswordMode.SET);
                        str = this.context.getString(2131886223);
                        Intrinsics.checkNotNull(str);
                        break;
                    default:
                        break;
                }
                // Written after the switch for every result other than NONE, even when the message
                // is still empty.
                this.errorMessageState.setValue(str);
            } else if (this.modeState.getValue() == PasswordMode.SET) {
                // After a valid first entry the mode becomes CHECK, so the next six characters are
                // compared with paymentPasswordState.
                this.modeState.setValue(PasswordMode.CHECK);
            } else if (this.action.equals("register")) {
                String paymentPassword = (String) this.paymentPasswordState.getValue();
                // The password sent is read from paymentPasswordState. It equals the entry here,
                // because the comparison has just passed.
                ua.A_2.u(androidx.lifecycle.Y_2.i(this.viewModel), null, null, new RegisterPaymentPasswordAction(null, this.viewModel, paymentPassword), 3);
            } else {
                String paymentPassword = (String) this.paymentPasswordState.getValue();
                ua.A_2.u(androidx.lifecycle.Y_2.i(this.viewModel), null, null, new CheckRegisteredAction(null, this.viewModel, paymentPassword), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
