/*
 * Coroutine body that, when run, reads the current text in inputState and passes navigator to
 * m0.v_2.b only if that text is non-empty. create copies both captured references into a fresh
 * instance bound to the new continuation, and invoke chains create with invokeSuspend, so each
 * launch runs the check once without suspending.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InputLengthActionJob extends SuspendLambda  implements b9.n_2 {
    public final m0.v_2 navigator;
    public final MutableState inputState;

    public InputLengthActionJob(Continuation continuation, MutableState state, m0.v_2 focusRequester) {
        super(2, continuation);
        this.navigator = focusRequester;
        this.inputState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InputLengthActionJob(continuation, this.inputState, this.navigator);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((InputLengthActionJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // The cast assumes inputState holds a String; an empty string skips the call.
        if (((String) this.inputState.getValue()).length() > 0) {
            m0.v_2.b(this.navigator);
        }
        return Unit.INSTANCE;
    }
}
