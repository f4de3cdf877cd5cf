/*
 * Coroutine body that passes navigator to m0.v_2.b on every run, with no condition, then returns
 * Unit without suspending. create builds a fresh instance around the same navigator for each new
 * continuation, and invoke chains create with invokeSuspend.
 */
package app.login.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TriggerActionJob extends SuspendLambda implements b9.n_2 {
    public final m0.v_2 navigator;


    public TriggerActionJob(m0.v_2 focusRequester, Continuation continuation) {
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
        // Unlike InputLengthActionJob, no state is checked before this call.
        m0.v_2.b(this.navigator);
        return Unit.INSTANCE;
    }
}
