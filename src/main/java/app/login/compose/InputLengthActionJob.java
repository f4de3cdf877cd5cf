package app.login.compose;

import T.MutableState;
import app.focus.FocusRequester;

import N8.Unit;
import R8.Continuation;
import S8.CoroutineSingletons;
import T8.SuspendLambda;
import b9.Function2;
import ua.CoroutineScope;

/**
 * Coroutine body that calls FocusRequester.b on navigator, but only once the watched input has
 * text. The constructor takes the continuation first, unlike the other jobs.
 */
public final class InputLengthActionJob extends SuspendLambda  implements Function2 {
    public final FocusRequester navigator;
    public final MutableState inputState;

    public InputLengthActionJob(Continuation continuation, MutableState state, FocusRequester focusRequester) {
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
        // Empty input skips the call. Any single character is enough to make it.
        if (((String) this.inputState.getValue()).length() > 0) {
            FocusRequester.b(this.navigator);
        }
        return Unit.INSTANCE;
    }
}
