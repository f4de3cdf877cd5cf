/*
 * Coroutine body run against the password text in inputState. It first stores an r_2 color in
 * resultState: the default color for empty text or text that isValidPassword accepts, and the
 * error color otherwise. It then passes a new m0.v_2 built around navigator to m0.v_2.b when the
 * text is long enough. create copies all four captured references into a fresh instance, and
 * invoke runs create and then invokeSuspend, which finishes without suspending.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import o0.r_2;
import kotlinx.coroutines.CoroutineScope;
import app.theme.ColorTokens;

/**
 * Coroutine body that recolors the password field and, once the input reaches 10 characters, calls
 * requestFocus on navigator.
 */
public final class PasswordStateSubmitJob extends SuspendLambda implements b9.n_2 {
    public final MutableState inputState;
    public final MutableState resultState;
    public final FocusRequester navigator;
    public final LoginViewModel viewModel;


    public PasswordStateSubmitJob(LoginViewModel loginViewModel, MutableState state, MutableState mutableState, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.inputState = state;
        this.resultState = mutableState;
        this.navigator = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordStateSubmitJob(this.viewModel, this.inputState, this.resultState, this.navigator, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((PasswordStateSubmitJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Recoloring happens before the length test, so the color updates even when no focus step
        // follows.
        this.resultState.setValue(new r_2((((String) this.inputState.getValue()).length() == 0 || this.viewModel.isValidPassword((String) this.inputState.getValue())) ? ColorTokens.defaultColor : ColorTokens.errorColor));
        String str = (String) this.inputState.getValue();
        // Together the two tests mean a length of at least 10. For example, 9 characters skip the
        // call and 10 make it, whether or not the password was valid.
        if (str.length() > 0 && str.length() >= 10) {
            m0.v_2.b(new m0.v_2(this.navigator));
        }
        return Unit.INSTANCE;
    }
}
