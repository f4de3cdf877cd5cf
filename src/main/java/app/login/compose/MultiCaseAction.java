/*
 * A no-argument callback with three behaviours chosen by kind. The six Object fields hold
 * different things per kind, so their names fit only some kinds. Kind 0 decides what to show. With
 * no selectable cities it calls a() on the keyboard controller and passes an AddressRegionLoader
 * call to ua.A_2.u. Otherwise it sets the city or the region wheel flag. Kind 1, fixed by the
 * second constructor, checks the entered text against the selected VerificationType. It then
 * either stores an InputInvalidAlert or passes a SubmitVerificationAction to ua.A_2.u. Any other
 * kind copies new values into an e0.a_2 session. When the session's state or text changed and it
 * has an active handle, the handle is unregistered and the session's a() is called.
 */
package app.login.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.gc.pxgo.R;
import com.gc.pxgo.login.LoginViewModel;

import errors.IllegalBranchException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.auth.events.AddressRegionLoader;
import app.auth.events.SubmitVerificationAction;

public final class MultiCaseAction implements Function0 {
    public final int kind;
    public final Object $context;
    public final Object $inputValue$delegate;
    public final Object $loginViewModel;
    public final Object $selectableCities$delegate;
    public final Object $selectedInvalid$delegate;
    public final Object $showCitiesWheelView$delegate;

    /**
     * kind comes from i, and each argument lands in the field at the same position whatever its
     * type. Kind 0 and the default kind are built this way.
     */
    public MultiCaseAction(Object context, Object loginViewModel, Object selectableCities, Object inputValue, Object showCitiesWheelView, Object selectedInvalid, int i) {
        this.kind = i;
        this.$context = context;
        this.$loginViewModel = loginViewModel;
        this.$selectableCities$delegate = selectableCities;
        this.$inputValue$delegate = inputValue;
        this.$showCitiesWheelView$delegate = showCitiesWheelView;
        this.$selectedInvalid$delegate = selectedInvalid;
    }

    /**
     * Fixes kind at 1. The argument order differs from the general constructor: the selected
     * option comes first and goes into $selectableCities$delegate.
     */
    public MultiCaseAction(MutableState selectableCities, LoginViewModel loginViewModel, Context context, MutableState inputValue, MutableState showCitiesWheelView, MutableState selectedInvalid) {
        this.kind = 1;
        this.$selectableCities$delegate = selectableCities;
        this.$loginViewModel = loginViewModel;
        this.$context = context;
        this.$inputValue$delegate = inputValue;
        this.$showCitiesWheelView$delegate = showCitiesWheelView;
        this.$selectedInvalid$delegate = selectedInvalid;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LoginViewModel loginViewModel = (LoginViewModel) this.$loginViewModel;
                // Each checkNotNullParameter throws, naming the given label, when its value is
                // null. The city text state read into selectedCity gets no such check.
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                State selectableCities = (MutableState) this.$selectableCities$delegate;
                Intrinsics.checkNotNullParameter(selectableCities, "$selectableCities$delegate");
                State selectedCity = (MutableState) this.$inputValue$delegate;
                MutableState showCitiesWheelView = (MutableState) this.$showCitiesWheelView$delegate;
                Intrinsics.checkNotNullParameter(showCitiesWheelView, "$showCitiesWheelView$delegate");
                // In this kind the last field holds the region wheel flag, as its null-check label
                // shows.
                MutableState showRegionsWheelView = (MutableState) this.$selectedInvalid$delegate;
                Intrinsics.checkNotNullParameter(showRegionsWheelView, "$showRegionsWheelView$delegate");
                // The order decides the outcome. An empty city list wins, then an empty selected
                // text opens the city wheel, else the region wheel. For example, cities [A, B]
                // with selected "" sets showCitiesWheelView, while selected "A" sets the region
                // flag.
                if (((List) selectableCities.getValue()).isEmpty()) {
                    I0.M0 keyboardController = (I0.M0) this.$context;
                    if (keyboardController != null) {
                        ((I0.p0_2) keyboardController).a();
                    }
                    // The lambda ignores its scope argument and calls load on a new
                    // AddressRegionLoader for the view model, passing the continuation. This
                    // branch does not touch the city list state.
                    ua.A_2.u(ViewModelKt.getViewModelScope(loginViewModel), null, null, (b9.n_2) (loaderScope, loaderCont) -> new AddressRegionLoader(loginViewModel).load((kotlin.coroutines.Continuation) loaderCont), 3);
                } else if (((String) selectedCity.getValue()).length() == 0) {
                    showCitiesWheelView.setValue(Boolean.TRUE);
                } else {
                    showRegionsWheelView.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Here the first field holds the selected VerificationType, and the fifth holds
                // the alert state rather than a wheel flag.
                State selectedOption = (MutableState) this.$selectableCities$delegate;
                LoginViewModel loginViewModel = (LoginViewModel) this.$loginViewModel;
                Intrinsics.checkNotNullParameter(loginViewModel, "$loginViewModel");
                Context context = (Context) this.$context;
                Intrinsics.checkNotNullParameter(context, "$context");
                State inputValue = (MutableState) this.$inputValue$delegate;
                Intrinsics.checkNotNullParameter(inputValue, "$inputValue$delegate");
                MutableState inputInvalidAlert = (MutableState) this.$showCitiesWheelView$delegate;
                Intrinsics.checkNotNullParameter(inputInvalidAlert, "$inputInvalidAlert$delegate");
                MutableState selectedInvalid = (MutableState) this.$selectedInvalid$delegate;
                Intrinsics.checkNotNullParameter(selectedInvalid, "$selectedInvalid$delegate");
                VerificationType recommendationClient = (VerificationType) selectedOption.getValue();
                // A null selection skips every check below and only sets $selectedInvalid$delegate
                // to true.
                if (recommendationClient != null) {
                    int ordinal = recommendationClient.ordinal();
                    String string;
                    // Ordinal 0 needs non-empty text that passes the ID-card check. Ordinal 1 needs
                    // non-empty text, and ordinal 2 the resident-certificate check. Ordinal 3 needs at least
                    // 6 characters, so "12345" fails and "123456" passes. Any other ordinal throws
                    // IllegalBranchException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new IllegalBranchException(0);
                                }
                                if (((String) inputValue.getValue()).length() < 6) {
                                    string = context.getString(R.string.alert_verification_code_error);
                                } else {
                                    string = null;
                                }
                            } else if (!loginViewModel.isValidIdNumber(identity.IdentityType.ARC, (String) inputValue.getValue())) {
                                string = context.getString(R.string.alert_verification_code_error);
                            } else {
                                string = null;
                            }
                        } else if (((String) inputValue.getValue()).length() == 0) {
                            string = context.getString(R.string.alert_verification_code_error);
                        } else {
                            string = null;
                        }
                    } else if (((String) inputValue.getValue()).length() == 0 || !loginViewModel.isValidIdNumber(identity.IdentityType.ID, (String) inputValue.getValue())) {
                        // Reached for an empty text or a failed ID check. The || stops early, so
                        // isValidIdNumber never receives an empty string.
                        string = context.getString(R.string.alert_verification_code_error);
                    } else {
                        string = null;
                    }
                    // A non-null message means a check failed. The alert state gets the message
                    // with false, and nothing is passed on for submission.
                    if (string != null) {
                        inputInvalidAlert.setValue(new InputInvalidAlert(string, false));
                    } else {
                        String value = (String) inputValue.getValue();
                        // The text is null-checked before it is captured. SubmitVerificationAction
                        // gets the view model, the selected type and that text.
                        Intrinsics.checkNotNullParameter(value, "value");
                        ua.A_2.u(ViewModelKt.getViewModelScope(loginViewModel), null, null, new SubmitVerificationAction(loginViewModel, recommendationClient, value, null), 3);
                    }
                } else {
                    selectedInvalid.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default kind: $context holds the session, $selectableCities$delegate its new
                // state, $inputValue$delegate the new text and $loginViewModel the value for field
                // a. The last two fields are copied to d and e.
                e0.a_2 textSession = (e0.a_2) this.$context;
                e0.f_2 sessionState = textSession.b;
                e0.f_2 sessionState2 = (e0.f_2) this.$selectableCities$delegate;
                // changed starts at 1 and drops to stateChanged only when the texts are equal. It
                // ends as 1 if the state differs by reference or the text differs by equals. For
                // example, same state with new text gives 1, while same state with same text gives
                // 0.
                int changed = 1;
                int stateChanged;
                if (sessionState != sessionState2) {
                    textSession.b = sessionState2;
                    stateChanged = 1;
                } else {
                    stateChanged = 0;
                }
                String currentText = textSession.c;
                String newText = (String) this.$inputValue$delegate;
                if (!Intrinsics.areEqual(currentText, newText)) {
                    textSession.c = newText;
                } else {
                    changed = stateChanged;
                }
                // a, d and e are overwritten on every call, changed or not; only the handle reset
                // below depends on changed.
                textSession.a = (e0.k) this.$loginViewModel;
                textSession.d = this.$showCitiesWheelView$delegate;
                textSession.e = (Object[]) this.$selectedInvalid$delegate;
                e0.e_2 activeSessionHandle = textSession.f;
                // With no active handle nothing more happens, even after a change. Otherwise f is
                // cleared after unregister and before a() runs, so a() starts with no handle.
                if (activeSessionHandle != null && changed != 0) {
                    activeSessionHandle.unregister();
                    textSession.f = null;
                    textSession.a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
