/*
 * A flow collector whose emit behaviour is chosen by kind, fixed at construction. Kinds 0 and 1
 * check the $input text first and the $selectedState text second with isValidPassword. For the
 * first one that fails, show() is called on the non-null controller in $context, and m0.v_2.b
 * receives the matching holder. Any other kind, which the second constructor sets to 2, reacts
 * only to SetPaymentPasswordDone. Success writes a fixed text into $input and hands
 * SuccessNavigationJob to ua.A_2.u. Failure resets the mode and stores an error message. The
 * fields are typed Object because each kind stores different types in them.
 */
package app.login.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.gc.pxgo.R;
import com.gc.pxgo.login.LoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import app.auth.events.AuthEvent;
import app.auth.events.SetPaymentPasswordDone;

public final class LoginEventCollector implements FlowCollector {
    public final int kind;
    public final Object $context;
    public final MutableState $input;
    public final Object $loginViewModel;
    public final Object $navController;
    public final Object $selectedInvalid$delegate;
    public final MutableState $selectedState$delegate;

    /**
     * Used for kinds 0 and 1, with i stored as given. $context gets the keyboard controller.
     * $navController holds the first m0.v_2, matched to $input, and $selectedInvalid$delegate
     * holds the second, matched to $selectedState.
     */
    public LoginEventCollector(LoginViewModel loginViewModel, I0.M0 keyboardController, m0.v_2 focusRequester, m0.v_2 focusRequester2, MutableState input, MutableState selectedState, int i) {
        this.kind = i;
        this.$loginViewModel = loginViewModel;
        this.$context = keyboardController;
        this.$navController = focusRequester;
        this.$selectedInvalid$delegate = focusRequester2;
        this.$input = input;
        this.$selectedState$delegate = selectedState;
    }

    /**
     * Fixes kind at 2, so emit takes the default branch. The scope is kept in $loginViewModel and
     * serves as the scope for the success job.
     */
    public LoginEventCollector(CoroutineScope coroutineScope, Context context, MutableState input, androidx.navigation.A_2 navController, MutableState selectedState, MutableState selectedInvalid) {
        this.kind = 2;
        this.$loginViewModel = coroutineScope;
        this.$context = context;
        this.$input = input;
        this.$navController = navController;
        this.$selectedState$delegate = selectedState;
        this.$selectedInvalid$delegate = selectedInvalid;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MutableState input = this.$input;
        Object selectedInvalid = this.$selectedInvalid$delegate;
        MutableState selectedState = this.$selectedState$delegate;
        Object owner = this.$loginViewModel;
        switch (i) {
            // Kinds 0 and 1 run identical code. getClass() on the Boolean only fails fast on a
            // null emission; its true or false value is never used.
            case 0:
                ((Boolean) obj).getClass();
                // $selectedState is checked only when $input passes. For example, if both texts
                // are invalid, only the first holder gets m0.v_2.b. If both are valid, nothing
                // happens.
                if (!((LoginViewModel) owner).isValidPassword((String) input.getValue())) {
                    I0.M0 keyboardController = (I0.M0) this.$context;
                    if (keyboardController != null) {
                        ((I0.p0_2) keyboardController).show();
                    }
                    m0.v_2.b((m0.v_2) this.$navController);
                    break;
                } else if (!((LoginViewModel) owner).isValidPassword((String) selectedState.getValue())) {
                    I0.M0 keyboardController2 = (I0.M0) this.$context;
                    if (keyboardController2 != null) {
                        ((I0.p0_2) keyboardController2).show();
                    }
                    m0.v_2.b((m0.v_2) selectedInvalid);
                    break;
                } else {
                    break;
                }
            case 1:
                ((Boolean) obj).getClass();
                if (!((LoginViewModel) owner).isValidPassword((String) input.getValue())) {
                    I0.M0 keyboardController3 = (I0.M0) this.$context;
                    if (keyboardController3 != null) {
                        ((I0.p0_2) keyboardController3).show();
                    }
                    m0.v_2.b((m0.v_2) this.$navController);
                    break;
                } else if (!((LoginViewModel) owner).isValidPassword((String) selectedState.getValue())) {
                    I0.M0 keyboardController4 = (I0.M0) this.$context;
                    if (keyboardController4 != null) {
                        ((I0.p0_2) keyboardController4).show();
                    }
                    m0.v_2.b((m0.v_2) selectedInvalid);
                    break;
                } else {
                    break;
                }
            default:
                // The cast to AuthEvent throws ClassCastException for any other emitted type.
                // AuthEvent subtypes other than SetPaymentPasswordDone reach the break and do
                // nothing.
                if (((AuthEvent) obj) instanceof SetPaymentPasswordDone) {
                    boolean succeeded = ((SetPaymentPasswordDone) obj).result;
                    Context context = (Context) this.$context;
                    if (succeeded) {
                        input.setValue("設定成功");
                        kotlinx.coroutines.CoroutineDispatcher unusedDispatcher = ua.I_2.a;
                        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = za.m_2.a;
                        SuccessNavigationJob job = new SuccessNavigationJob((androidx.navigation.A_2) this.$navController, context, null);
                        // The job, built with the nav controller and context, goes to ua.A_2.u
                        // together with the scope stored in $loginViewModel and the main
                        // dispatcher read from za.m_2.a.
                        ua.A_2.u((CoroutineScope) owner, mainDispatcher, null, job, 2);
                    } else {
                        // On failure the mode returns to PasswordMode.SET, the API request error
                        // string goes into the state held in $selectedInvalid$delegate, and $input
                        // is left unchanged.
                        selectedState.setValue(PasswordMode.SET);
                        ((MutableState) selectedInvalid).setValue(context.getString(R.string.alert_api_request_error));
                    }
                    break;
                }
                break;
        }
        return unit;
    }
}
