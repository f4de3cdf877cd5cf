/*
 * Continuation for AppRepository.userLogin. When resumed, invokeSuspend stores the resume value,
 * flags label and calls userLogin again with this object, so the suspended call can pick up where
 * it stopped.
 */
package app.ec.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TouchIdStepE extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppRepository touchIdService;
    public TouchIdStepE(AppRepository touchIdService, ContinuationImpl continuation) {
        super(continuation);
        this.touchIdService = touchIdService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the callee to reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object value = this.touchIdService.userLogin(null, null, null, this);
        // COROUTINE_SUSPENDED is passed up unchanged; any finished value is boxed as a Result
        // before returning.
        if(value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Result.box_impl(value);
    }
}
