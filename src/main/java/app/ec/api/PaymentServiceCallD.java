/*
 * Continuation for EcApi.updatePushToken. When resumed, invokeSuspend stores the resume value,
 * flags label and calls updatePushToken again with this object, so the suspended call can pick up
 * where it stopped.
 */
package app.ec.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentServiceCallD extends ContinuationImpl {
    public Object result;
    public int label;
    public final EcApi service;
    public PaymentServiceCallD(EcApi service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the callee to reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object value = this.service.updatePushToken(null, null, null, null, this);
        // COROUTINE_SUSPENDED is passed up unchanged; any finished value is boxed as a Result
        // before returning.
        if(value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Result.box_impl(value);
    }
}
