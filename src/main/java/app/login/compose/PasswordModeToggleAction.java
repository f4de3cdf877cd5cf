/*
 * Coroutine body that rearranges three shared Compose states according to the current password
 * mode, then passes the stored m0.v_2 value to m0.v_2.b. create copies the captured states into a
 * fresh instance bound to a new continuation. invoke runs that copy's invokeSuspend at once, and
 * it returns Unit after a single pass.
 */
package app.login.compose;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordModeToggleAction extends SuspendLambda implements b9.n_2 {
    public final m0.v_2 focusRequester;
    public final MutableState modeState;
    public final MutableState newPasswordState;
    public final MutableState confirmPasswordState;

    public PasswordModeToggleAction(m0.v_2 focusRequester, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.modeState = mutableState;
        this.newPasswordState = mutableState2;
        this.confirmPasswordState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordModeToggleAction(this.focusRequester, this.modeState, this.newPasswordState, this.confirmPasswordState, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PasswordModeToggleAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // Outside SET mode the current entry moves into confirmPasswordState and the entry is
        // cleared: new "123456" becomes confirm "123456" and new "". In SET mode both states are
        // cleared.
        if (((PasswordMode) this.modeState.getValue()) != PasswordMode.SET) {
            this.confirmPasswordState.setValue((String) this.newPasswordState.getValue());
            this.newPasswordState.setValue("");
        } else {
            this.newPasswordState.setValue("");
            this.confirmPasswordState.setValue("");
        }
        // Placed after both branches, so it runs whatever the mode.
        m0.v_2.b(this.focusRequester);
        return Unit.INSTANCE;
    }
}
