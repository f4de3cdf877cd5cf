/*
 * Continuation for PxGoRepository.checkOldPassword; invokeSuspend stores the resume value, flags
 * label and re-enters that method with this object.
 */
package app.ec.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TouchIdStepF extends ContinuationImpl {
    public Object result;
    public int label;
    public final PxGoRepository touchIdService;
    public TouchIdStepF(PxGoRepository touchIdService, ContinuationImpl continuation) {
        super(continuation);
        this.touchIdService = touchIdService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the callee to reuse this continuation
        this.label |= Integer.MIN_VALUE;
        // Whatever the callee returns, COROUTINE_SUSPENDED included, goes back unchanged, with no
        // Result boxing here.
        return this.touchIdService.checkOldPassword(null, null, this);
    }
}
