/*
 * Coroutine body that recomputes a Boolean from the current user name and stores it in
 * isUserNameValid. Despite that field's name, true marks a name that is empty or rejected by
 * isValidName, and false marks an accepted one. invoke rebuilds the instance with the same view
 * model and states through create and runs invokeSuspend at once. No step suspends.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import com.gc.pxgo.login.LoginViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UserNameValidator extends SuspendLambda implements b9.n_2 {
    public final LoginViewModel loginViewModel;
    public final MutableState isUserNameValid;
    public final MutableState userName;

    public UserNameValidator(LoginViewModel loginViewModel, MutableState<String> state, MutableState<Boolean> mutableState, Continuation continuation) {
        super(2, continuation);
        this.loginViewModel = loginViewModel;
        this.userName = state;
        this.isUserNameValid = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.userName;
        MutableState mutableState = this.isUserNameValid;
        return new UserNameValidator(this.loginViewModel, state, mutableState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UserNameValidator userNameValidator = (UserNameValidator) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userNameValidator.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState<String> state = this.userName;
        // Empty text short-circuits to true without calling isValidName, so "" reports an error
        // even if the view model would accept it.
        if (state.getValue().length() != 0) {
            String str = (String) state.getValue();
            // The stored flag is the negation of isValidName. True means the name is
            // empty or not acceptable.
            z = !this.loginViewModel.isValidName(str);
        } else {
            // Example: a user name of "" stores true, while a name that isValidName accepts stores
            // false.
            z = true;
        }
        this.isUserNameValid.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
