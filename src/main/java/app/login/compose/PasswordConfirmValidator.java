/*
 * Coroutine body that classifies the text in confirmPassword as a PasswordValidationState and
 * stores the result in passwordState. The check uses the LoginViewModel together with the
 * IdentityType held in the field named password. invoke rebuilds the instance with the same view
 * model and states via create and runs invokeSuspend at once. The body never suspends.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import identity.IdentityType;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PasswordConfirmValidator extends SuspendLambda implements b9.n_2 {
    public final MutableState confirmPassword;
    public final LoginViewModel loginViewModel;
    /**
     * Despite its name, this field holds an IdentityType, which is passed to isValidIdNumber along
     * with the text.
     */
    public final MutableState password;
    public final MutableState passwordState;

    public PasswordConfirmValidator(LoginViewModel loginViewModel, MutableState<String> state, MutableState<IdentityType> state2, MutableState<PasswordValidationState> mutableState, Continuation continuation) {
        super(2, continuation);
        this.loginViewModel = loginViewModel;
        this.confirmPassword = state;
        this.password = state2;
        this.passwordState = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.password;
        MutableState mutableState = this.passwordState;
        return new PasswordConfirmValidator(this.loginViewModel, this.confirmPassword, state, mutableState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PasswordConfirmValidator passwordConfirmValidator = (PasswordConfirmValidator) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        passwordConfirmValidator.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState<String> state = this.confirmPassword;
        // Empty text gives EMPTY without calling the view model. Otherwise a false from
        // isValidIdNumber gives INVALID and a true gives NONE. So "" always maps to EMPTY, never
        // to INVALID.
        PasswordValidationState passwordValidationState = state.getValue().length() == 0 ? PasswordValidationState.EMPTY : !this.loginViewModel.isValidIdNumber((IdentityType) this.password.getValue(), state.getValue()) ? PasswordValidationState.INVALID : PasswordValidationState.NONE;
        // NONE is the value SubmitFreecaRegisterAction checks for in its own passwordState.
        this.passwordState.setValue(passwordValidationState);
        return Unit.INSTANCE;
    }
}
