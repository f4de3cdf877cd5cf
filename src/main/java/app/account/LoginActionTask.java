/*
 * One no-argument action class that holds six button handlers for login, account deletion and date
 * picking, and uses kind to choose between them. The four generic fields mean different things per
 * kind, so the casts in each branch must match how the constructor that set that kind filled them.
 * Each branch checks its input first. It calls a view model or starts background work only when
 * the checks pass, and it reports failures by writing to a MutableState.
 */
package app.account;

import I0.M0;
import I0.p0_2;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import app.auth.events.AddressRegionLoader;
import app.auth2.ApplyMode;
import app.login.compose.InvalidField;
import app.login.compose.OtpCountdownTimer;
import app.time.TimeZones;

import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel;
import com.gc.pxgo.login.LoginViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

public final class LoginActionTask implements b9.a_2 {
    public final Object dependency;
    public final Object viewModel;
    public final MutableState state;
    public final Object extra;
    public final int kind;

    /**
     * Sets kind 3. The listener may be null, in which case the empty-list branch only starts the
     * region loader.
     */
    public LoginActionTask(M0 dependency, LoginViewModel viewModel, MutableState state, MutableState extra) {
        this.kind = 3;
        this.dependency = dependency;
        this.viewModel = viewModel;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Sets the default branch. state must hold a Boolean, and extra is the route name matched at
     * the end of invoke.
     */
    public LoginActionTask(OtpCountdownTimer dependency, String extra, LoginViewModel viewModel, MutableState state) {
        this.kind = 5;
        this.dependency = dependency;
        this.extra = extra;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Takes kind from the caller, who must place each object where that kind's branch casts it.
     * Any kind outside 0 to 4 runs the default branch.
     */
    public LoginActionTask(Object dependency, MutableState state, MutableState extra, MutableState viewModel, int kind) {
        this.kind = kind;
        this.dependency = dependency;
        this.state = state;
        this.extra = extra;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Object viewModel = this.viewModel;
        Object extra = this.extra;
        Object dependency = this.dependency;
        switch (this.kind) {
            case 0:
                {
                    MutableState inputValueState = (MutableState) extra;
                    Intrinsics.checkNotNullParameter(inputValueState, "$inputValue$delegate");
                    MutableState inputInvalidAlert = (MutableState) viewModel;
                    Intrinsics.checkNotNullParameter(inputInvalidAlert, "$inputInvalidAlert$delegate");
                    InputValidationState value = (InputValidationState) state.getValue();
                    String inputText = (String) inputValueState.getValue();
                    DeleteAccountIdentificationViewModel model = (DeleteAccountIdentificationViewModel) dependency;
                    Intrinsics.checkNotNullParameter(inputText, "inputValue");
                    Context context = model.getContext();
                    String message = context.getString(2131886109);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // index is looked up from the validation state's ordinal, and a null state
                    // maps to -1.
                    int index;
                    if (value == null) {
                        index = -1;
                    } else {
                        index = StepSwitchMapReordered.$SwitchMap$I4$a_2[value.ordinal()];
                    }
                    // Index 1 keeps the first message only when the input is empty; any text
                    // clears the message so verification can go ahead. Indexes 2, 3 and 4 keep the
                    // first message. Any other index, including -1 for a null state, swaps in the
                    // second message. Example: index 1 with input "x" launches verification, and
                    // index 2 with the same input shows an alert.
                    if (index != 1) {
                        if (index != 2 && index != 3 && index != 4) {
                            message = context.getString(2131886114);
                        }
                    } else if (inputText.length() != 0) {
                        message = null;
                    }
                    if (message != null) {
                        inputInvalidAlert.setValue(new ValidationResult(message, false));
                    } else {
                        String birthday = (String) inputValueState.getValue();
                        Intrinsics.checkNotNullParameter(birthday, "birthdayString");
                        // Reached only when no message was chosen. The birthday text is reread
                        // from the same state as inputText and passed to VerifyBirthdayAction
                        // together with the view model.
                        ua.A_2.u(androidx.lifecycle.Y_2.i(model), null, null, new VerifyBirthdayAction(model, birthday, null), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    T.d0_2 selectedYear = (T.d0_2) state;
                    Intrinsics.checkNotNullParameter(selectedYear, "$selectedYear$delegate");
                    T.d0_2 selectedMonth = (T.d0_2) extra;
                    Intrinsics.checkNotNullParameter(selectedMonth, "$selectedMonth$delegate");
                    T.d0_2 selectedDayOfMonth = (T.d0_2) viewModel;
                    Intrinsics.checkNotNullParameter(selectedDayOfMonth, "$selectedDayOfMonth$delegate");
                    // A null callback makes the click do nothing. Otherwise the three selected
                    // values become the epoch milliseconds of that day's midnight at
                    // TimeZones.DEFAULT_OFFSET. LocalDate.of throws DateTimeException for an
                    // impossible pair, such as month 2 with day 30.
                    Function1 callback = (Function1) dependency;
                    if (callback != null) {
                        ZoneOffset offset = TimeZones.DEFAULT_OFFSET;
                        callback.invoke(LocalDate.of(selectedYear.f(), selectedMonth.f(), selectedDayOfMonth.f()).atStartOfDay(TimeZones.DEFAULT_OFFSET).toInstant().toEpochMilli());
                    }
                    return unit;
                }
            case 2:
                {
                    LoginViewModel model = (LoginViewModel) dependency;
                    Intrinsics.checkNotNullParameter(model, "$loginViewModel");
                    MutableState inputInvalidState = (MutableState) extra;
                    Intrinsics.checkNotNullParameter(inputInvalidState, "$inputInvalidState$delegate");
                    MutableState inputPassword = (MutableState) viewModel;
                    // The phone number is checked before the password, so when both are invalid
                    // only PHONE_NUMBER is reported. Login starts only when both pass, and it
                    // carries the password paired with ApplyMode.PASSWORD.
                    if (!model.isValidPhoneNumber((String) state.getValue())) {
                        inputInvalidState.setValue(InvalidField.PHONE_NUMBER);
                    } else if (!model.isValidPassword((String) inputPassword.getValue())) {
                        inputInvalidState.setValue(InvalidField.PASSWORD);
                    } else {
                        model.beginLogin((String) state.getValue(), new Pair(ApplyMode.PASSWORD, (String) inputPassword.getValue()));
                    }
                    return unit;
                }
            case 3:
                {
                    LoginViewModel model = (LoginViewModel) viewModel;
                    Intrinsics.checkNotNullParameter(model, "$loginViewModel");
                    Intrinsics.checkNotNullParameter(state, "$selectableCities$delegate");
                    MutableState showCitiesWheelView = (MutableState) extra;
                    Intrinsics.checkNotNullParameter(showCitiesWheelView, "$showCitiesWheelView$delegate");
                    // With no cities loaded yet, the wheel stays closed: the listener, if there is
                    // one, is notified and an AddressRegionLoader is started for the view model.
                    // Once the list is non-empty, a click opens the wheel instead.
                    if (((List) state.getValue()).isEmpty()) {
                        M0 listener = (M0) dependency;
                        if (listener != null) {
                            ((p0_2) listener).a();
                        }
                        // The lambda builds a new loader on every run and passes it the
                        // continuation it receives.
                        ua.A_2.u(androidx.lifecycle.Y_2.i(model), null, null, (b9.n_2) (loaderScope, loaderCont) -> new AddressRegionLoader(model).load((kotlin.coroutines.Continuation) loaderCont), 3);
                    } else {
                        showCitiesWheelView.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 4:
                {
                    m0.v_2 focusRequester = (m0.v_2) dependency;
                    Intrinsics.checkNotNullParameter(focusRequester, "$inputNewPasswordFocusRequester");
                    MutableState passwordState = (MutableState) extra;
                    MutableState flagState = (MutableState) viewModel;
                    // The two text states are emptied and the flag reset to false before
                    // focusRequester.a(7) is called, so focus arrives at fields that are already
                    // blank.
                    state.setValue("");
                    passwordState.setValue("");
                    flagState.setValue(Boolean.FALSE);
                    m0.v_2.Companion defaultRequester = m0.v_2.Companion;
                    focusRequester.a(7);
                    return unit;
                }
            default:
                {
                    CountDownTimer timer = (OtpCountdownTimer) dependency;
                    String route = (String) extra;
                    LoginViewModel model = (LoginViewModel) viewModel;
                    Intrinsics.checkNotNullParameter(model, "$loginViewModel");
                    // Start the countdown only once
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        timer.start();
                        // The flag is set right after the timer starts, so later invocations skip
                        // the start. The route action below still runs on every invocation.
                        state.setValue(Boolean.TRUE);
                    }
                    // Each route is matched by hash and then confirmed with equals.
                    // forgotPassword, bindDevice and register send GO_FORGETLOGINPASS, GO_LOGIN
                    // and GO_REGISTER. Any other route, including one whose hash matches but whose
                    // text differs, does nothing beyond the timer check.
                    int hashCode = route.hashCode();
                    if (hashCode != -690213213) {
                        if (hashCode != 447696115) {
                            if (hashCode == 629944030 && route.equals("forgotPassword")) {
                                model.handleAction("GO_FORGETLOGINPASS");
                            }
                        } else if (route.equals("bindDevice")) {
                            model.handleAction("GO_LOGIN");
                        }
                    } else if (route.equals("register")) {
                        model.handleAction("GO_REGISTER");
                    }
                    return unit;
                }
        }
    }
}
