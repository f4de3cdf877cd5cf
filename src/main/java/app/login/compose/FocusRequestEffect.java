/*
 * A one-shot coroutine body that calls m0.v_2.b on the focus requester it captured and then
 * finishes without suspending. create makes a fresh copy bound to the given continuation, and
 * invoke chains create and invokeSuspend, so each launch runs on its own instance.
 */
package app.login.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FocusRequestEffect extends SuspendLambda implements b9.n_2 {
    public final m0.v_2 $focusRequester;

    public FocusRequestEffect(m0.v_2 focusRequester, Continuation continuation) {
        super(2, continuation);
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusRequestEffect(this.$focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocusRequestEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the focus call is skipped in
        // that case.
        ResultKt.throwOnFailure(obj);
        m0.v_2.b(this.$focusRequester);
        return Unit.INSTANCE;
    }
}
