package app.login.compose;

import app.focus.FocusRequester;

import N8.Unit;
import R8.Continuation;
import S8.CoroutineSingletons;
import T8.SuspendLambda;
import b9.Function2;
import ua.CoroutineScope;

/**
 * Coroutine body that calls FocusRequester.b on navigator every time it runs. Unlike
 * InputLengthActionJob, it has no input condition.
 */
public final class TriggerActionJob extends SuspendLambda implements Function2 {
    public final FocusRequester navigator;


    public TriggerActionJob(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.navigator = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TriggerActionJob(this.navigator, continuation);
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((TriggerActionJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        FocusRequester.b(this.navigator);
        return Unit.INSTANCE;
    }
}
