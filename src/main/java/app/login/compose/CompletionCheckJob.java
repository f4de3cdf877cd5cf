/*
 * A suspend lambda that, when run, reads two boolean Compose states and, only if both are true,
 * builds a DelayedCheckAction over the stored G.d_2 holder and hands it to ua.A_2.u with the
 * captured scope. create copies the captured scope and states into a fresh instance, and invoke
 * runs invokeSuspend on that instance at once and returns Unit. No step suspends, so each run ends
 * in one pass.
 */
package app.login.compose;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CompletionCheckJob extends SuspendLambda implements b9.n_2 {
    public final MutableState $atEndOfCheckFlow$delegate;
    public final CoroutineScope $coroutineScope;
    public final G.d_2 $lastVisibleIndex$delegate;
    public final MutableState $pagerState$delegate;

    public CompletionCheckJob(
        CoroutineScope coroutineScope,
        MutableState atEndOfCheckFlow,
        MutableState pagerState,
        G.d_2 lastVisibleIndex,
        Continuation continuation
    ) {
        super(2, continuation);
        this.$coroutineScope = coroutineScope;
        this.$atEndOfCheckFlow$delegate = atEndOfCheckFlow;
        this.$pagerState$delegate = pagerState;
        this.$lastVisibleIndex$delegate = lastVisibleIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState pagerState = this.$pagerState$delegate;
        return new CompletionCheckJob(
            this.$coroutineScope, this.$atEndOfCheckFlow$delegate, pagerState, this.$lastVisibleIndex$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompletionCheckJob job = (CompletionCheckJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result, so nothing below runs in that case.
        ResultKt.throwOnFailure(obj);
        // The && short-circuits, so $pagerState$delegate is read only when
        // $atEndOfCheckFlow$delegate is true. Both casts assume non-null Booleans; a null value
        // throws here before any action is built.
        if (((Boolean) this.$atEndOfCheckFlow$delegate.getValue()).booleanValue() && ((Boolean) this.$pagerState$delegate.getValue()).booleanValue()) {
            DelayedCheckAction action = new DelayedCheckAction(this.$lastVisibleIndex$delegate, null);
            ua.A_2.u(this.$coroutineScope, null, null, action, 3);
        }
        return Unit.INSTANCE;
    }
}
