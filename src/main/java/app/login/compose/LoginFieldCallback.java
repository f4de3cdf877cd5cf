/*
 * One Function1 class serves several login form callbacks, chosen by mode: a LazyColumn item
 * builder (mode 0), a keyboard action (mode 1) and text-change filters (modes 2 to 6 and default).
 * The filter modes accept new text into fieldState only when it passes a length cap and a
 * LoginViewModel check. A rejected keystroke therefore leaves the field unchanged. The
 * two-argument constructor always produces mode 0, and every branch returns Unit.
 */
package app.login.compose;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

import app.account.CustomerCenterItemContent;
import account.CustomerServiceKeyLambda;

import com.gc.pxgo.login.LoginViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFieldCallback implements Function1 {
    public final int mode;
    /**
     * The MutableState that the active mode reads or writes: a List in mode 0 and a String in
     * every other mode.
     */
    public final MutableState fieldState;
    public final LoginViewModel loginViewModel;

    public LoginFieldCallback(int i, MutableState state, LoginViewModel loginViewModel) {
        this.mode = i;
        this.loginViewModel = loginViewModel;
        this.fieldState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
                MutableState customerService = this.fieldState;
                Intrinsics.checkNotNullParameter(customerService, "$customerService$delegate");
                LoginViewModel loginViewModel = this.loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The list is read once per builder call, so the item count, keys and item content
                // all come from this same snapshot.
                List list = (List) customerService.getValue();
                // Adds one item per list entry. Keys come from CustomerServiceKeyLambda, the
                // content-type lambda returns null for every index, and CustomerCenterItemContent,
                // wrapped in a ComposableLambda, supplies each item's content. An empty list adds
                // no items.
                LazyColumn.items(list.size(), new CustomerServiceKeyLambda(list, 1), index -> null, new composable.ComposableLambda(new CustomerCenterItemContent(list, loginViewModel, 1), true, -632812321));
                return Unit.INSTANCE;
            case 1:
                KeyboardActionScope KeyboardActions = (KeyboardActionScope) obj;
                LoginViewModel loginViewModel2 = this.loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel2, "$loginViewModel");
                MutableState singleInputField = this.fieldState;
                Intrinsics.checkNotNullParameter(KeyboardActions, "$this$KeyboardActions");
                // The keyboard action logs in only when isValidPhoneNumber accepts the current text.
                // Otherwise nothing happens.
                if (loginViewModel2.isValidPhoneNumber((String) singleInputField.getValue())) {
                    // The text that passed the check is read from the state a second time and
                    // passed on here.
                    loginViewModel2.submitPhoneNumber((String) singleInputField.getValue());
                }
                return Unit.INSTANCE;
            case 2:
                String it = (String) obj;
                LoginViewModel loginViewModel3 = this.loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel3, "$loginViewModel");
                MutableState inputPassword$delegate = this.fieldState;
                Intrinsics.checkNotNullParameter(inputPassword$delegate, "$inputPassword$delegate");
                Intrinsics.checkNotNullParameter(it, "it");
                // Password input: text longer than 10 characters, or text rejected by
                // isAlphanumeric, is dropped, so the field keeps its last value.
                if (it.length() <= 10 && loginViewModel3.isAlphanumeric(it)) {
                    inputPassword$delegate.setValue(it);
                }
                return Unit.INSTANCE;
            case 3:
                String it2 = (String) obj;
                LoginViewModel loginViewModel4 = this.loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel4, "$loginViewModel");
                MutableState inputUserName$delegate = this.fieldState;
                Intrinsics.checkNotNullParameter(inputUserName$delegate, "$inputUserName$delegate");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Name input must be at most 20 characters and accepted by isValidName. A
                // 21-character paste is dropped whole, not cut down to 20.
                if (it2.length() <= 20 && loginViewModel4.isValidName(it2)) {
                    inputUserName$delegate.setValue(it2);
                }
                return Unit.INSTANCE;
            case 4:
                String it3 = (String) obj;
                LoginViewModel loginViewModel5 = this.loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel5, "$loginViewModel");
                MutableState inputPassword$delegate2 = this.fieldState;
                Intrinsics.checkNotNullParameter(inputPassword$delegate2, "$inputPassword$delegate");
                Intrinsics.checkNotNullParameter(it3, "it");
                // The same rule as mode 2, for a second password state: a 10-character value is
                // kept and an 11-character value is dropped.
                if (it3.length() <= 10 && loginViewModel5.isAlphanumeric(it3)) {
                    inputPassword$delegate2.setValue(it3);
                }
                return Unit.INSTANCE;
            case 5:
                String it4 = (String) obj;
                LoginViewModel loginViewModel6 = this.loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel6, "$loginViewModel");
                MutableState inputNewPassword$delegate = this.fieldState;
                Intrinsics.checkNotNullParameter(inputNewPassword$delegate, "$inputNewPassword$delegate");
                Intrinsics.checkNotNullParameter(it4, "it");
                // The same 10-character and isAlphanumeric rule, applied to the new-password
                // state.
                if (it4.length() <= 10 && loginViewModel6.isAlphanumeric(it4)) {
                    inputNewPassword$delegate.setValue(it4);
                }
                return Unit.INSTANCE;
            case 6:
                String it5 = (String) obj;
                LoginViewModel loginViewModel7 = this.loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel7, "$loginViewModel");
                MutableState inputConfirmNewPassword$delegate = this.fieldState;
                Intrinsics.checkNotNullParameter(inputConfirmNewPassword$delegate, "$inputConfirmNewPassword$delegate");
                Intrinsics.checkNotNullParameter(it5, "it");
                // The same rule again, for the confirmation state. The value is not compared with
                // the new password here.
                if (it5.length() <= 10 && loginViewModel7.isAlphanumeric(it5)) {
                    inputConfirmNewPassword$delegate.setValue(it5);
                }
                return Unit.INSTANCE;
            default:
                String value = (String) obj;
                LoginViewModel loginViewModel8 = this.loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel8, "$loginViewModel");
                MutableState inputValue = this.fieldState;
                Intrinsics.checkNotNullParameter(inputValue, "$inputValue$delegate");
                Intrinsics.checkNotNullParameter(value, "value");
                // The same 20-character and isValidName rule as mode 3, for a generic input value.
                if (value.length() <= 20 && loginViewModel8.isValidName(value)) {
                    inputValue.setValue(value);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a mode-0 instance, which is the LazyColumn item builder.
     */
    public LoginFieldCallback(MutableState state, LoginViewModel loginViewModel) {
        this.mode = 0;
        this.fieldState = state;
        this.loginViewModel = loginViewModel;
    }
}
