/*
 * Coroutine state machine around one suspending requester call. label records where a resumed call
 * continues: label 0 starts the call, and label 1 means the call has already finished.
 */
package app.login.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine launched by ValidationNavigationEffect: scrolls the whole requester's item into view. */
public final class CheckPaymentUrlRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final G.d_2 requester;

    public CheckPaymentUrlRequestLambda(G.d_2 requester, Continuation continuation) {
        super(2, continuation);
        this.requester = requester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckPaymentUrlRequestLambda(this.requester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckPaymentUrlRequestLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a resume after suspension enters case 1 and does not
                // call check again.
                this.label = 1;
                // The requester is called with null and this coroutine as continuation. If it
                // suspends, the marker is returned to the caller.
                if (this.requester.check(null, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The resumed result is only checked for failure. Its value is discarded.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the coroutine was resumed without first being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
