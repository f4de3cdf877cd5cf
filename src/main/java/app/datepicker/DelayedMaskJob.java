/*
 * Runs as a coroutine body. invokeSuspend waits REVEAL_MILLIS and then replaces the value of the
 * shared transformState with a RevealLastCharTransformation built from that same state and the
 * transformation's lastText. invoke makes a fresh copy through create and starts it, so label
 * starts at 0 each time.
 */
package app.datepicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * After a short pause with no typing, hands the field back to a RevealLastCharTransformation, so
 * the last character shown by DelayedMaskTransformation is masked too.
 */
public final class DelayedMaskJob extends SuspendLambda implements b9.n_2 {
    /** How long the last typed character stays readable. */
    static final long REVEAL_MILLIS = 1000L;

    public final DelayedMaskTransformation transformation;
    /**
     * 0 means the delay has not started; 1 means the job is resuming after the delay.
     */
    public int label;

    public DelayedMaskJob(DelayedMaskTransformation transformation, Continuation continuation) {
        super(2, continuation);
        this.transformation = transformation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedMaskJob(this.transformation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedMaskJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If the delay suspends, the swap below runs only on resumption. Cancelling the job
            // during the wait makes delay throw, so the swap never happens.
            if (DelayKt.delay(REVEAL_MILLIS, this) == suspended) {
                return suspended;
            }
        } else {
            // The resumed path rethrows a failure or cancellation passed in, and otherwise falls
            // through to the swap.
            ResultKt.throwOnFailure(obj);
        }
        DelayedMaskTransformation current = this.transformation;
        // Setting the state replaces this job's own transformation. The new one is given the same
        // transformState, so it can be swapped out again in turn.
        current.transformState.setValue(new RevealLastCharTransformation(current.transformState, current.lastText));
        return Unit.INSTANCE;
    }
}
